/*
 * Implements the status callback interface with empty bodies, so any status it receives is
 * ignored.
 */
package app.quiz;

import norrovik.arabe.quatre.IndexActivity;

public class IndexAdListener implements c.b.b.a.a.e.c_2 {

    public IndexAdListener(IndexActivity indexActivity) {
    }

    @Override
    public void a(c.b.b.a.a.e.b_2 status) {
    }
}
