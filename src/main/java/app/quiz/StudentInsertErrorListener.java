package app.quiz;

import android.widget.Toast;

/**
 * Shows why the student insert failed.
 */
public class StudentInsertErrorListener implements c.a.b.ErrorListener {
    private final StudentInsertListener listener;

    public StudentInsertErrorListener(StudentInsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Toast.makeText(listener.input1.getContext(), "Erreur : " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
