/*
 * Shares the app through Android's ACTION_SEND. It builds a plain-text Intent with a subject and a
 * body made of a title line and a store address, then wraps it in a chooser started from the index
 * activity.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.arabe.quatre.IndexActivity;

public class ShareAppListener implements View.OnClickListener {
    public final IndexActivity activity;
    public ShareAppListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View view) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // The text/plain type limits the chooser to apps that accept plain text.
        sendIntent.setType("text/plain");
        // Add data to the intent, the receiving app will decide
        // what to do with it.

        String p1="E-SCHOOL اللّغة العربية : الرّابع ابتدائي \n\n";
        // This is appended after p1, whose two newlines leave a blank line between the title and
        // this part.
        String p2="https://play.google.com/store/apps/details?id=norrovik.arabe.quatre";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق اللّغة العربية للرّابع ابتدائي");
        sendIntent.putExtra(Intent.EXTRA_TEXT,p1+p2);
        // createChooser makes the user pick the target app each time, even if a default handler is
        // set.
        activity.startActivity(Intent.createChooser(sendIntent,"تقاسم ..."));
    }
}
