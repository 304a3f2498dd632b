/*
 * Opens MainActivity on a fixed punctuation lesson from the orthography screen. The host's
 * connection flag and the discipline tag are forwarded along with it.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.MainActivity;
import norrovik.arabe.quatre.OrthographeActivity;

public class OrthographeMainClick implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeMainClick(final OrthographeActivity orthographeActivity) {
        this.activity = orthographeActivity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        // Putting this extra first has no effect, since extras are looked up by key.
        intent.putExtra("Connected", this.activity.connected);
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        intent.putExtra("COURS", "علامات الترقيم");
        this.activity.startActivity(intent);
    }
}
