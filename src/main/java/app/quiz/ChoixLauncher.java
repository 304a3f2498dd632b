/*
 * Runs in a() when it is invoked. It first hands the a field of a freshly built d_2 to the h_2
 * object taken from the owning ChoixActivity. It then picks the next screen from the activity's
 * discipline string and starts it, and every target screen receives the activity's Connected flag
 * as an extra.
 */
package app.quiz;

import android.content.Intent;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.h_2;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.Grammaire;
import norrovik.arabe.quatre.IndexActivity;
import norrovik.arabe.quatre.LexiqueActivity;
import norrovik.arabe.quatre.OrthographeActivity;
import norrovik.arabe.quatre.PrincipalActivity;

public class ChoixLauncher extends b_2{
    public final ChoixActivity activity;

    public ChoixLauncher(ChoixActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {

        h_2 interstitialAd = ChoixActivity.getAdManager(activity);
        d_2 request = new d_2.a_2().a();
        interstitialAd.a.a(request.a);
        Intent intent;
        // Each branch compares with equals, so matching is exact and case-sensitive: "LEXIQUE"
        // opens LexiqueActivity while "Lexique" falls through to the last branch. A null
        // discipline would throw NullPointerException at this first equals call.
        if(ChoixActivity.getDiscipline(activity).equals("CONJUGAISON")) {
            intent = new Intent(activity.getApplicationContext(), IndexActivity.class);
        }else if (ChoixActivity.getDiscipline(activity).equals("GRAMMAIRE")) {
            intent = new Intent(activity.getApplicationContext(), Grammaire.class);
        }
        else if (ChoixActivity.getDiscipline(activity).equals("LEXIQUE")) {
            intent = new Intent(activity.getApplicationContext(), LexiqueActivity.class);
        }
        else if (ChoixActivity.getDiscipline(activity).equals("ORTHOGRAPHE")) {
            intent = new Intent(activity.getApplicationContext(), OrthographeActivity.class);
        }
        else if (ChoixActivity.getDiscipline(activity).equals("ORTHOGRAPHE")) {
            intent = new Intent(activity.getApplicationContext(), OrthographeActivity.class);
        }

        else {
            // Any discipline not matched above, such as an unrecognised string, opens
            // PrincipalActivity, so a screen is always started.
            intent = new Intent(activity.getApplicationContext(), PrincipalActivity.class);
        }


        intent.putExtra("Connected", ChoixActivity.isConnected(activity));
        activity.startActivity(intent);

    }

}
