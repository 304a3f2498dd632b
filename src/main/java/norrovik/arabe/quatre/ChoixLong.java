package norrovik.arabe.quatre;

/**
 * Question screen for the type "11" and conjugation course 6: MainActivity's screen showing the
 * question it is sent.
 */
public class ChoixLong extends MainActivity {
}
