/*
 * Sends a student registration to a server when clicked. It keeps three input fields and a Volley
 * RequestQueue. On click it builds a StudentInsertRequest for a POST, passing itself as the source
 * of the field values, and attaches response and error listeners that also receive this object.
 */
package app.quiz;

import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import norrovik.arabe.quatre.Authentif;

public class StudentInsertListener implements View.OnClickListener {
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final RequestQueue requestQueue;

    /**
     * The Authentif argument is accepted but never stored. Only the three fields and the queue are
     * kept.
     */
    public StudentInsertListener(Authentif authentif, EditText input1, EditText input2, EditText input3, RequestQueue requestQueue) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.requestQueue = requestQueue;
    }

    @Override
    public void onClick(View view) {
        String url = "http://school-app.example/tutorial/insertStudent.php";
        StudentInsertRequest stringRequest = new StudentInsertRequest(this,
                Request.Method.POST, url,
                new StudentInsertResponseListener(this),
                new StudentInsertErrorListener(this));
        // Volley runs the request off the UI thread. Its result arrives later through
        // StudentInsertResponseListener or StudentInsertErrorListener, not as a return value here.
        requestQueue.add(stringRequest);
    }
}
