/*
 * Shows the conjugation menu and prepares an interstitial ad whose listener, IndexCourseLauncher,
 * is built on this activity. The course field is the shared state: openCourse writes it and
 * getCourse reads it, so a value must be stored before it is read or the reader gets an empty
 * string. getAdManager and getAds both return the same interstitial for code that holds this
 * activity.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;

import b.t.N;

import c.b.b.a.a.d_2;
import c.b.b.a.a.h_2;

import app.quiz.IndexAdListener;
import app.quiz.IndexCourseLauncher;
import app.quiz.IndexCourseSevenListener;
import app.quiz.IndexCourseSixListener;
import app.quiz.IndexLetterAbrogationListener;
import app.quiz.IndexToPrincipalListener;
import app.quiz.ShareAppListener;

/**
 * Conjugation menu. A course button records the course it opens; when an interstitial was shown
 * in its place, IndexCourseLauncher opens that course once the ad is closed.
 */
public class IndexActivity extends Activity {
    public String connected = "Non";
    /**
     * Empty until openCourse stores a value; each call replaces the previous one.
     */
    public String course = "";
    public h_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // A missing bundle or Connected key throws, and the catch keeps "Non".
        try {
            connected = getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
            connected = "Non";
        }
        N.a(this, new IndexAdListener(this));
        interstitialAd = new h_2(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a.a(new d_2.a_2().a().a);
        // The listener is attached after the ad request is handed to the interstitial.
        interstitialAd.a(new IndexCourseLauncher(this));
        findViewById(R.id.btnCours6).setOnClickListener(new IndexCourseSixListener(this));
        findViewById(R.id.btnCours7).setOnClickListener(new IndexCourseSevenListener(this));
        findViewById(R.id.btnNawasikh).setOnClickListener(new IndexLetterAbrogationListener(this));
        findViewById(R.id.btnPartager).setOnClickListener(new ShareAppListener(this));
        findViewById(R.id.btnRetour).setOnClickListener(new IndexToPrincipalListener(this));
    }

    public static h_2 getAdManager(IndexActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Returns the same object as getAdManager.
     */
    public static h_2 getAds(IndexActivity activity) {
        return activity.interstitialAd;
    }

    public static String getCourse(IndexActivity activity) {
        return activity.course;
    }

    /**
     * Only records the course; nothing is opened here.
     */
    public static void openCourse(IndexActivity activity, String course) {
        activity.course = course;
    }
}
