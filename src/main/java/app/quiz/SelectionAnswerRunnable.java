package app.quiz;

/**
 * Next step after tile 9 was answered: the same step as after tile 8.
 */
public class SelectionAnswerRunnable implements Runnable {
    public final SelectionAnswerClick click;

    public SelectionAnswerRunnable(SelectionAnswerClick click) {
        this.click = click;
    }

    @Override
    public void run() {
        new NextStepRunnable(new FirstPlayerThirdChoiceListener(click.selection)).run();
    }
}
