package com.jalterex.ttsalkitab.model;

import com.jalterex.ttsalkitab.Const;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One of the ten stages: its questions, their lowercase answers and the grid they fill. The finished
 * and unlocked flags come from Hawk each time a stage is built; stage ONE is always unlocked.
 */
public class Stage {
    private int id;
    private int column = 10;
    private boolean unlocked;
    private boolean finished;
    private List<Question> questions = new ArrayList<>();
    private List<String> answers = new ArrayList<>();

    private Stage(int id) {
        this.id = id;
        this.unlocked = id == 1 || Hawk.get(Const.Key.STAGE_UNLOCKED(id), false);
        this.finished = Hawk.get(Const.Key.STAGE_FINISHED(id), false);
    }

    /**
     * Adds the next question; its number is its place in the list, from 1.
     */
    private Stage add(String title, int startId, boolean menurun, boolean middle, String answer) {
        questions.add(new Question(questions.size() + 1, title, startId, menurun, middle));
        answers.add(answer);
        return this;
    }

    public static List<Stage> getList() {
        return new ArrayList<>(Arrays.asList(ONE(), TWO(), THREE(), FOUR(), FIVE(),
                SIX(), SEVEN(), EIGHT(), NINE(), TEN()));
    }

    public int getId() {
        return id;
    }

    public int getColumn() {
        return column;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public List<String> getAnswers() {
        return answers;
    }

    /**
     * The boxes saved when the stage was last left, else a new grid: a wall wherever no answer
     * passes, and at each answer's start box its question's number and middle flag.
     */
    public List<Box> getBoxes() {
        List<Box> boxes = Hawk.get(Const.Key.BOXES(id));
        if (boxes != null) {
            return boxes;
        }
        boxes = new ArrayList<>();
        for (int i = 0; i < column * column; i++) {
            boxes.add(new Box());
        }
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            int step = question.isMenurun() ? column : 1;
            for (int j = 0; j < answers.get(i).length(); j++) {
                boxes.get(question.getStartId() + j * step).setWall(false);
            }
            boxes.get(question.getStartId()).setOrder(question.getNumber());
            boxes.get(question.getStartId()).setMiddle(question.isMiddle());
        }
        return boxes;
    }

    public static Stage ONE() {
        return new Stage(1)
                .add("Pegunungan tempat bahtera Nuh terkandas", 1, true, false, "ararat")
                .add("Manusia pertama yang diciptakan Allah", 21, false, true, "adam")
                .add("Yakub bermimpi melihat ... ke langit", 51, false, true, "tangga")
                .add("Pulau asal Barnabas", 3, false, false, "siprus")
                .add("Kota tempat Paulus berbicara di Areopagus", 23, true, true, "atena")
                .add("Suami Safira yang berdusta kepada Roh Kudus", 63, false, true, "ananias")
                .add("Tempat bayi Yesus dibaringkan", 5, true, true, "palungan")
                .add("Kemenakan Abraham yang tinggal di Sodom", 25, false, true, "lot")
                .add("Lebih mudah hewan ini masuk lubang jarum", 7, true, true, "unta")
                .add("Perempuan yang memperdaya Simson", 93, false, false, "delila");
    }

    public static Stage TWO() {
        return new Stage(2)
                .add("Soal 1", 0, false, false, "xxxxxxx")
                .add("Soal 2", 60, false, false, "xxxxxx")
                .add("Soal 3", 1, true, true, "xxxx")
                .add("Soal 4", 31, false, true, "xxxxxxxxx")
                .add("Soal 5", 61, true, true, "xxx")
                .add("Soal 6", 32, true, true, "xxxx")
                .add("Soal 7", 6, true, true, "xxxx")
                .add("Soal 8", 55, true, false, "xxxx")
                .add("Soal 9", 84, false, false, "xxx")
                .add("Soal 10", 29, true, false, "xxx");
    }

    public static Stage THREE() {
        return new Stage(3)
                .add("Soal 1", 0, false, false, "xxxxxxx")
                .add("Soal 2", 20, false, false, "xxx")
                .add("Soal 3", 50, false, false, "xxxxx")
                .add("Soal 4", 1, true, true, "xxxxxx")
                .add("Soal 5", 34, true, false, "xxxxxx")
                .add("Soal 6", 84, false, true, "xxxx")
                .add("Soal 7", 6, true, true, "xxx")
                .add("Soal 8", 26, false, true, "xxx")
                .add("Soal 9", 67, true, false, "xxx")
                .add("Soal 10", 28, true, true, "xxx");
    }

    public static Stage FOUR() {
        return new Stage(4)
                .add("Soal 1", 0, true, false, "xxxxxxxx")
                .add("Soal 2", 10, false, true, "xxxxxxxxx")
                .add("Soal 3", 70, false, true, "xxx")
                .add("Soal 4", 32, false, false, "xxx")
                .add("Soal 5", 62, true, false, "xxx")
                .add("Soal 6", 4, true, false, "xxxx")
                .add("Soal 7", 6, true, false, "xxxxxxx")
                .add("Soal 8", 66, false, true, "xxx")
                .add("Soal 9", 18, true, true, "xxxxxx")
                .add("Soal 10", 67, true, true, "xxx");
    }

    public static Stage FIVE() {
        return new Stage(5)
                .add("Soal 1", 0, false, false, "xxxx")
                .add("Soal 2", 10, false, false, "xxxx")
                .add("Soal 3", 30, true, false, "xxxxxxx")
                .add("Soal 4", 90, false, true, "xxx")
                .add("Soal 5", 3, true, true, "xxxx")
                .add("Soal 6", 32, false, false, "xxxx")
                .add("Soal 7", 63, false, false, "xxxxxx")
                .add("Soal 8", 25, true, false, "xxxxx")
                .add("Soal 9", 48, true, false, "xxx");
    }

    public static Stage SIX() {
        return new Stage(6)
                .add("Soal 1", 0, false, false, "xxxxxx")
                .add("Soal 2", 40, false, false, "xxxxxx")
                .add("Soal 3", 1, true, true, "xxxxxxxx")
                .add("Soal 4", 71, false, true, "xxxxx")
                .add("Soal 5", 5, true, true, "xxxxx")
                .add("Soal 6", 64, false, false, "xxxxxx")
                .add("Soal 7", 93, false, false, "xxx")
                .add("Soal 8", 65, true, true, "xxxx")
                .add("Soal 9", 37, true, false, "xxxx")
                .add("Soal 10", 49, true, false, "xxx");
    }

    public static Stage SEVEN() {
        return new Stage(7)
                .add("Soal 1", 0, false, false, "xxxxxxx")
                .add("Soal 2", 30, false, false, "xxx")
                .add("Soal 3", 50, true, false, "xxxxx")
                .add("Soal 4", 90, false, true, "xxxxx")
                .add("Soal 5", 1, true, true, "xxxx")
                .add("Soal 6", 34, true, false, "xxxxxxx")
                .add("Soal 7", 63, false, false, "xxx")
                .add("Soal 8", 6, true, true, "xxx")
                .add("Soal 9", 16, false, true, "xxxx")
                .add("Soal 10", 19, true, true, "xxx");
    }

    public static Stage EIGHT() {
        return new Stage(8)
                .add("Soal 1", 0, false, false, "xxxxxxx")
                .add("Soal 2", 40, false, false, "xxxxx")
                .add("Soal 3", 1, true, true, "xxxxx")
                .add("Soal 4", 21, false, true, "xxx")
                .add("Soal 5", 81, false, false, "xxxx")
                .add("Soal 6", 62, true, false, "xxx")
                .add("Soal 7", 44, true, true, "xxxxx")
                .add("Soal 8", 6, true, true, "xxxxxxx")
                .add("Soal 9", 66, false, true, "xxxx")
                .add("Soal 10", 19, true, false, "xxxxxx");
    }

    public static Stage NINE() {
        return new Stage(9)
                .add("Soal 1", 0, false, false, "xxx")
                .add("Soal 2", 30, false, false, "xxxxxxxx")
                .add("Soal 3", 1, true, true, "xxxx")
                .add("Soal 4", 22, true, false, "xxxxxxxx")
                .add("Soal 5", 92, false, true, "xxxxxx")
                .add("Soal 6", 24, true, false, "xxxxx")
                .add("Soal 7", 64, false, true, "xxxxxx")
                .add("Soal 8", 17, true, false, "xxx")
                .add("Soal 9", 67, true, true, "xxxx")
                .add("Soal 10", 19, true, false, "xxxxxx");
    }

    public static Stage TEN() {
        return new Stage(10)
                .add("Soal 1", 10, false, false, "xxxx")
                .add("Soal 2", 1, true, false, "xxxxx")
                .add("Soal 3", 41, false, true, "xxxxxxxx")
                .add("Soal 4", 71, false, false, "xxx")
                .add("Soal 5", 3, true, false, "xxx")
                .add("Soal 6", 43, true, true, "xxxx")
                .add("Soal 7", 93, false, false, "xxxxxx")
                .add("Soal 8", 26, false, false, "xxx")
                .add("Soal 9", 66, false, false, "xxx")
                .add("Soal 10", 18, true, false, "xxxxxxxxx");
    }
}
