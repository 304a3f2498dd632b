package norrovik.arabe.quatre;

import b.b.a.m;

/**
 * Lexicon menu, the back target of the LEXIQUE discipline; it has no course of its own yet.
 */
public class LexiqueActivity extends m {
}
