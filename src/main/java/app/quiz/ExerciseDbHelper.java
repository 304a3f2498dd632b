/*
 * Opens the SQLite file lesquestions.db at version 1 and reads its lesquestions table into
 * Question objects. Every read goes through read, whether it filters by course or runs raw SQL.
 * read copies all 22 COLUMNS of each row and turns SQL NULL into "". getCourseTexts flattens a
 * course's rows into one padded list of texts, and updateQuestion writes a whole row back, matched
 * by its id.
 */
package app.quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The questions database: one table, lesquestions, created and seeded from the lesquestions.sql
 * asset on first use.
 */
public class ExerciseDbHelper extends SQLiteOpenHelper {
    /** The columns in updateQuestion's order. */
    private static final String[] COLUMNS = {"id", "code", "text", "type", "answer1", "answer2",
            "answer3", "answer4", "header", "part1", "part2", "part3", "part4", "part5", "part6",
            "part7", "part8", "part9", "part10", "question", "course", "answer"};

    private final Context context;

    public ExerciseDbHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet. Edits to
        // the asset alone are therefore not applied to an existing lesquestions.db.
        super(context, "lesquestions.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("lesquestions.sql")) {
            // The asset is read whole as UTF-8 and cut at each ";" followed by "\n", so every
            // statement must end that way. A ";" followed by anything else stays inside its
            // statement.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                // This skips blank pieces. For example, "a;\nb;\n  " splits into "a", "b" and "
                // ", and only the first two are run.
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // onCreate cannot declare IOException, so it is rethrown unchecked with the asset's
            // name. The database open that triggered creation then fails.
            throw new IllegalStateException("lesquestions.sql", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The four course queries differ only in their order: id, id descending, text, and text
     * descending. A course with no rows gives an empty list.
     */
    public ArrayList<Question> getQuestionsByCourse(String course) {
        return select("course = ?", "id", course);
    }

    public ArrayList<Question> getQuestionsByCourseDesc(String course) {
        return select("course = ?", "id desc", course);
    }

    public ArrayList<Question> getQuestionsByCourseSortedByQuestion(String course) {
        return select("course = ?", "text", course);
    }

    public ArrayList<Question> getQuestionsByCourseSortedByQuestionDesc(String course) {
        return select("course = ?", "text desc", course);
    }

    /**
     * Runs the caller's SQL unchanged. The result must include every name in COLUMNS, or read
     * throws at the first missing one through getColumnIndexOrThrow. getQuestions and
     * loadQuestions make this same call.
     */
    public ArrayList<Question> queryQuestions(String sql) {
        return read(getReadableDatabase().rawQuery(sql, null));
    }

    public ArrayList<Question> getQuestions(String sql) {
        return queryQuestions(sql);
    }

    public ArrayList<Question> loadQuestions(String sql) {
        return queryQuestions(sql);
    }

    /**
     * The texts of a course for the reading and highlighting screens: each row's header then
     * part1..part10, rows in id order, padded with "" to at least size entries.
     */
    public ArrayList<String> getCourseTexts(String course, int size) {
        ArrayList<String> texts = new ArrayList<>();
        for (Question q : getQuestionsByCourse(course)) {
            texts.addAll(Arrays.asList(q.header, q.part1, q.part2, q.part3, q.part4, q.part5,
                    q.part6, q.part7, q.part8, q.part9, q.part10));
        }
        // Each row adds 11 texts. Two rows with size 30 give 22 texts plus 8 "". A list already at
        // or above size is returned without padding or trimming.
        while (texts.size() < size) {
            texts.add("");
        }
        return texts;
    }

    /**
     * values must hold at least 22 strings in COLUMNS order. values[0] is used only as the id in
     * the where clause, and values[1] to values[21] overwrite code through answer. Fewer values
     * throw ArrayIndexOutOfBoundsException, and an id with no row updates nothing.
     */
    public void updateQuestion(String... values) {
        ContentValues row = new ContentValues();
        for (int i = 1; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        getWritableDatabase().update("lesquestions", row, "id = ?", new String[]{values[0]});
    }

    private ArrayList<Question> select(String where, String order, String value) {
        return read(getReadableDatabase().query("lesquestions", COLUMNS, where, new String[]{value}, null, null, order));
    }

    /**
     * Steps the cursor from before its first row, builds one Question per row in the cursor's
     * order, then closes the cursor.
     */
    private static ArrayList<Question> read(Cursor cursor) {
        ArrayList<Question> questions = new ArrayList<>();
        while (cursor.moveToNext()) {
            Question q = new Question();
            q.id = text(cursor, "id");
            q.code = text(cursor, "code");
            q.text = text(cursor, "text");
            q.type = text(cursor, "type");
            q.answer1 = text(cursor, "answer1");
            q.answer2 = text(cursor, "answer2");
            q.answer3 = text(cursor, "answer3");
            q.answer4 = text(cursor, "answer4");
            q.header = text(cursor, "header");
            q.part1 = text(cursor, "part1");
            q.part2 = text(cursor, "part2");
            q.part3 = text(cursor, "part3");
            q.part4 = text(cursor, "part4");
            q.part5 = text(cursor, "part5");
            q.part6 = text(cursor, "part6");
            q.part7 = text(cursor, "part7");
            q.part8 = text(cursor, "part8");
            q.part9 = text(cursor, "part9");
            q.part10 = text(cursor, "part10");
            q.question = text(cursor, "question");
            q.course = text(cursor, "course");
            q.answer = text(cursor, "answer");
            questions.add(q);
        }
        cursor.close();
        return questions;
    }

    private static String text(Cursor cursor, String column) {
        // Turning SQL NULL into "" means every field of a Question read here is non-null.
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }
}
