/*
 * On a tap, starts MainActivity on a fixed spelling lesson about the hamza. It passes the
 * discipline tag and the host screen's connection flag, and keeps only a reference to that host.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.MainActivity;
import norrovik.arabe.quatre.OrthographeActivity;

public class OrthographeHamzaAlifClick implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeHamzaAlifClick(final OrthographeActivity orthographeActivity) {
        this.activity = orthographeActivity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        intent.putExtra("COURS", "الهمزة المتوسطة على الألف");
        // The connected field is read at tap time, not captured when the listener is built.
        intent.putExtra("Connected", this.activity.connected);
        this.activity.startActivity(intent);
    }
}
