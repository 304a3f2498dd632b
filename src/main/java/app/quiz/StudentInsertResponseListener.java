/*
 * When the Volley student-insert request succeeds, this shows the server's response body unchanged
 * in a long toast, using the context of the StudentInsertListener's first input field.
 */
package app.quiz;

import android.widget.Toast;

import com.android.volley.Response;

/**
 * Shows the server's answer to the student insert.
 */
public class StudentInsertResponseListener implements Response.Listener<String> {
    private final StudentInsertListener listener;

    public StudentInsertResponseListener(StudentInsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        Toast.makeText(listener.input1.getContext(), response, Toast.LENGTH_LONG).show();
    }
}
