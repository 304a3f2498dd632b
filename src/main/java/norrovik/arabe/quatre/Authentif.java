package norrovik.arabe.quatre;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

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
        c.a.b.q queue = new c.a.b.q();
        findViewById(R.id.inscrire).setOnClickListener(new StudentInsertListener(this, nom, prenom, classe, queue));
    }
}
