package norrovik.arabe.quatre;

/**
 * Question screen for the type "3": the challenge screen showing the question it is sent.
 */
public class SelectionMultipleActivity extends SelectionDefi {
}
