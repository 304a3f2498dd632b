package norrovik.arabe.quatre;

/**
 * Question screen for the types "0" and "4" and three spelling courses: the challenge screen
 * showing the question it is sent.
 */
public class MainActivity extends SelectionDefi {
}
