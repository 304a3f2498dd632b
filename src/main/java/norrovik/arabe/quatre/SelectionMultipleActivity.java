package norrovik.arabe.quatre;

/**
 * Question screen for the type "3": MainActivity's screen showing the question it is sent.
 */
public class SelectionMultipleActivity extends MainActivity {
}
