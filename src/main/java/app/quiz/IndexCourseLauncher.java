/*
 * Maps the course key held by IndexActivity to a quiz screen and an Arabic course title, then
 * starts that screen. In a(), the h_2 object from the activity first receives the a field of a new
 * d_2, and only then is the course examined, so that call happens even when no course matches.
 * Most keys open ChoixActivity, while cours5 and cours6 open ChoixLong. Each started intent
 * carries COURS, DISCIPLINE set to CONJUGAISON, and the activity's connected flag.
 */
package app.quiz;

import android.content.Intent;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d_2;
import c.b.b.a.a.h_2;

import norrovik.arabe.quatre.ChoixActivity;
import norrovik.arabe.quatre.ChoixLong;
import norrovik.arabe.quatre.IndexActivity;

public class IndexCourseLauncher extends b_2{
    public final IndexActivity activity;

    public IndexCourseLauncher(IndexActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {

        h_2 interstitialAd = IndexActivity.getAdManager(activity);
        d_2 request = new d_2.a_2().a();
        interstitialAd.a.a(request.a);
        Intent intent;
        // Each branch picks a target class and puts its title under COURS. The matching branches
        // then fall through to the shared tail at the end, except cours6, which finishes on its
        // own.
        if (IndexActivity.getCourse(activity) == "cours1") {
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "الفعل اللازم و الفعل المتعدي");
        } else if (IndexActivity.getCourse(activity) == "cours2"){
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "الفاعل ظاهر و ضمير");
        } else if (IndexActivity.getCourse(activity) == "cours3"){
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "المفعول به ظاهر و ضمير");
        }
        else if (IndexActivity.getCourse(activity) == "cours4"){
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "نائب الفاعل");
        } else if (IndexActivity.getCourse(activity) == "cours5") {
            intent = new Intent(activity.getApplicationContext(), ChoixLong.class);
            intent.putExtra("COURS", "نصب المضارع الصحيح و الجملة المؤولة");
        }

        else if (IndexActivity.getCourse(activity) == "cours5"){
            intent = new Intent(activity.getApplicationContext(), ChoixLong.class);
            intent.putExtra("COURS", "نصب المضارع الصحيح و الجملة المؤولة");
        } else if (IndexActivity.getCourse(activity) == "cours6") {
            // cours6 targets ChoixLong and adds its own extras and start call before returning
            // early, so it skips the shared tail.
            intent = new Intent(activity.getApplicationContext(), ChoixLong.class);
            intent.putExtra("COURS", "نصب المضارع الصحيح و الجملة المؤولة");


            // putExtra replaces an earlier value under the same key, so the started screen
            // receives this second COURS title, not the one set just above.
            intent.putExtra("COURS", "جزم المضارع الصحيح و الجملة الشرطية");
            intent.putExtra("DISCIPLINE", "CONJUGAISON");

            intent.putExtra("Connected", activity.connected);
            activity.startActivity(intent);
            // Returning here stops the shared tail from adding the extras again and starting a
            // second activity.
            return;
        }

        else if (IndexActivity.getCourse(activity) == "cours7"){
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "النواسخ الفعلية");
        } else if (IndexActivity.getCourse(activity) == "cours11") {
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "الجملة الفعلية");
        }

        else if (IndexActivity.getCourse(activity) == "cours12"){
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "عناصر الجملة الاسمية : المبتدأ و الخبر");
        } else if (IndexActivity.getCourse(activity) == "cours13") {
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "العطف ب : الواو ، الفاء ، ثم");
        }

        else if (IndexActivity.getCourse(activity) == "cours13"){
            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "الجملة المفيدة");
        }
        else {
            // An unmatched key starts nothing, although the call on the h_2 object at the top has
            // already been made.
            return;
        }


        // Shared tail for the branches that do not return. It tags the discipline as CONJUGAISON
        // and forwards the connection flag.
        intent.putExtra("DISCIPLINE", "CONJUGAISON");

        intent.putExtra("Connected", activity.connected);
        activity.startActivity(intent);
    }

}
