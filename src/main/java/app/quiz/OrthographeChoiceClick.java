/*
 * Launches ChoixActivity for one spelling lesson, tagged with the ORTHOGRAPHE discipline. It also
 * carries the OrthographeActivity's current connected value.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.OrthographeActivity;

public class OrthographeChoiceClick implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeChoiceClick(final OrthographeActivity orthographeActivity) {
        this.activity = orthographeActivity;
    }

    @Override
    public void onClick(final View view) {
        // Unlike the other orthography listeners, this one targets ChoixActivity rather than
        // MainActivity, so the same discipline tag reaches a different screen.
        final Intent intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        intent.putExtra("COURS", "حذف اللام في الأسماء الموصولة");
        intent.putExtra("Connected", this.activity.connected);
        this.activity.startActivity(intent);
    }
}
