package norrovik.arabe.quatre;

/**
 * Question screen for the type "11" and conjugation course 6: the challenge screen showing the
 * question it is sent.
 */
public class ChoixLong extends SelectionDefi {
}
