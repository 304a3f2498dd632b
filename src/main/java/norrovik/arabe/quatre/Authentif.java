/*
 * Builds a sign-up screen with three text fields and hands them, with a started Volley request
 * queue, to the listener of the inscrire button.
 */
package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import app.quiz.StudentInsertListener;

/**
 * Student sign-up: three fields and a button that posts them to the server.
 */
public class Authentif extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentif);
        EditText nom = findViewById(R.id.nom);
        EditText prenom = findViewById(R.id.prenom);
        EditText classe = findViewById(R.id.classe);
        // NoCache means no response is stored between requests, and a new queue is built each time
        // onCreate runs.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // start launches the queue's dispatcher threads; requests the listener adds would
        // otherwise wait unprocessed.
        queue.start();
        findViewById(R.id.inscrire).setOnClickListener(new StudentInsertListener(this, nom, prenom, classe, queue));
    }
}
