/*
 * When the Volley student-insert request fails, this shows a long toast of "Erreur : " plus the
 * error's message, using the context of the StudentInsertListener's first input field. A null
 * message shows as "null".
 */
package app.quiz;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows why the student insert failed.
 */
public class StudentInsertErrorListener implements Response.ErrorListener {
    private final StudentInsertListener listener;

    public StudentInsertErrorListener(StudentInsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(listener.input1.getContext(), "Erreur : " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
