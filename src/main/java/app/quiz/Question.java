package app.quiz;

/**
 * One row of the lesquestions table. The challenge screens read the question text and its four
 * choices (the right one carries the marker ظظ); the ten-part screen reads the header, the parts,
 * the question and the answer.
 */
public class Question {
    public String id, code, text, type, answer1, answer2, answer3, answer4, header,
            part1, part2, part3, part4, part5, part6, part7, part8, part9, part10,
            question, course, answer;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCourse() {
        return course;
    }

    public String getLessonTitle() {
        return course;
    }

    public String getText() {
        return text;
    }

    public String getQuestionText() {
        return text;
    }

    public String getContent() {
        return text;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getThirdChoice() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }
}
