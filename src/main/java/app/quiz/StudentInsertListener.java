package app.quiz;

import android.view.View;
import android.widget.EditText;

import norrovik.arabe.quatre.Authentif;

/**
 * Sends the three entered fields to the server as a student insert.
 */
public class StudentInsertListener implements View.OnClickListener {
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final c.a.b.q requestQueue;

    public StudentInsertListener(Authentif authentif, EditText input1, EditText input2, EditText input3, c.a.b.q requestQueue) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.requestQueue = requestQueue;
    }

    @Override
    public void onClick(View view) {
        String url = "http://school-app.example/tutorial/insertStudent.php";
        // method 1 is POST
        StudentInsertRequest stringRequest = new StudentInsertRequest(this,
                1, url,
                new StudentInsertResponseListener(this),
                new StudentInsertErrorListener(this));
        // The request is only queued here. The result arrives later through those listeners.
        requestQueue.a(stringRequest);
    }
}
