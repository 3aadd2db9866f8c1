/*
 * Builds each of the ten puzzles in code: each stage's factory chains add calls that append a
 * question and, at the same index, its answer. getList builds all ten afresh, re-reading their
 * flags from Hawk. getBoxes lays the questions out on a 10 by 10 grid by walking each answer from
 * its start box. An across answer moves one box right per letter and a menurun answer moves one
 * row down. A box index is row times column plus the column offset.
 */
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
    /**
     * Stage number from 1 to 10. It also keys this stage's Hawk entries for unlock, finish and
     * saved boxes.
     */
    private int id;
    /**
     * Side length of the square grid, so a new grid has column * column = 100 boxes and the box
     * one row below index i is i + 10. Nothing in this class changes it.
     */
    private int column = 10;
    /**
     * Both flags are read from Hawk in the constructor. The setters change only this object, not
     * what Hawk holds.
     */
    private boolean unlocked;
    private boolean finished;
    /**
     * Parallel to answers: entry i of each describes the same question, whose number is i + 1.
     */
    private List<Question> questions = new ArrayList<>();
    /**
     * Answers are stored in lowercase, one letter per box.
     */
    private List<String> answers = new ArrayList<>();

    private Stage(int id) {
        this.id = id;
        // Stage 1 is unlocked without a Hawk lookup. Any other stage stays locked until its
        // STAGE_UNLOCKED key holds true; a missing key counts as false.
        this.unlocked = id == 1 || Hawk.get(Const.Key.STAGE_UNLOCKED(id), false);
        this.finished = Hawk.get(Const.Key.STAGE_FINISHED(id), false);
    }

    /**
     * Adds the next question; its number is its place in the list, from 1.
     */
    private Stage add(String title, int startId, boolean menurun, boolean middle, String answer) {
        // The number comes from the list size before adding, so the first add gets 1 and the tenth
        // gets 10. startId is the grid index of the answer's first letter.
        questions.add(new Question(questions.size() + 1, title, startId, menurun, middle));
        answers.add(answer);
        return this;
    }

    /**
     * Each call builds ten new Stage objects, so their flags reflect Hawk at call time. The result
     * is a modifiable copy, not the fixed-size list Arrays.asList returns.
     */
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
        // A stored list is returned as it is, even if the questions in code would lay out a
        // different grid.
        List<Box> boxes = Hawk.get(Const.Key.BOXES(id));
        if (boxes != null) {
            return boxes;
        }
        boxes = new ArrayList<>();
        // Indexes 0 to 99 run row by row; for example, box 23 is row 2, column 3.
        for (int i = 0; i < column * column; i++) {
            boxes.add(new Box());
        }
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            // Example: Stage ONE question 1, ararat going down from box 1, clears boxes 1, 11, 21,
            // 31, 41 and 51.
            int step = question.isMenurun() ? column : 1;
            for (int j = 0; j < answers.get(i).length(); j++) {
                // Every index must fall inside the 100 boxes, or get throws
                // IndexOutOfBoundsException. An across answer must end within its own row, because
                // an index past column 9 lands at the start of the next row. A box shared by two
                // answers is simply cleared twice.
                boxes.get(question.getStartId() + j * step).setWall(false);
            }
            // Only the start box carries the number and middle flag; the answer's other boxes keep
            // order 0.
            boxes.get(question.getStartId()).setOrder(question.getNumber());
            boxes.get(question.getStartId()).setMiddle(question.isMiddle());
        }
        return boxes;
    }

    /**
     * Crossing answers must agree letter for letter. adam starts at 21, which holds ararat's third
     * letter a. tangga starts at 51, which holds ararat's final t.
     */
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

    /**
     * andreas runs across boxes 0 to 6, and naaman goes down from 1, so box 1 holds the n of both
     * words.
     */
    public static Stage TWO() {
        return new Stage(2)
                .add("Saudara Simon Petrus", 0, false, false, "andreas")
                .add("Rasul bagi bangsa-bangsa lain", 60, false, false, "paulus")
                .add("Panglima Aram yang sembuh dari kusta di sungai Yordan", 1, true, true, "naaman")
                .add("Orang yang paling panjang umurnya, 969 tahun", 31, false, true, "metusalah")
                .add("Orang saleh yang diuji dengan penderitaan", 61, true, true, "ayub")
                .add("Menjual hak kesulungannya demi sepiring masakan kacang merah", 32, true, true, "esau")
                .add("Asal perempuan yang bertemu Yesus di sumur Yakub", 6, true, true, "samaria")
                .add("Ratu yang menyelamatkan bangsanya dari rencana Haman", 55, true, false, "ester")
                .add("Nama yang diberikan malaikat kepada Anak Maria", 84, false, false, "yesus")
                .add("Raja Israel, suami Izebel", 29, true, false, "ahab");
    }

    /**
     * pembaptis fills boxes 0 to 8. efesus goes down from 1, starting on the e of pembaptis. lea
     * at 20 crosses efesus at box 21, where both have e.
     */
    public static Stage THREE() {
        return new Stage(3)
                .add("Gelar Yohanes di sungai Yordan", 0, false, false, "pembaptis")
                .add("Istri pertama Yakub, kakak Rahel", 20, false, false, "lea")
                .add("Anak yang dijanjikan kepada Abraham", 50, false, false, "ishak")
                .add("Jemaat yang meninggalkan kasihnya yang semula", 1, true, true, "efesus")
                .add("Penghulu malaikat", 34, true, false, "mikhael")
                .add("Kampung yang dituju dua murid sesudah kebangkitan", 84, false, true, "emaus")
                .add("Peti perjanjian", 6, true, true, "tabut")
                .add("... Kami yang di sorga", 26, false, true, "bapa")
                .add("Raja pertama Israel", 67, true, false, "saul")
                .add("Murid yang menyangkal Yesus tiga kali", 28, true, true, "petrus");
    }

    /**
     * stefanus goes down from 0 through box 70. tengkorak starts at 10 on its t, and singa starts
     * at 70 on its last s.
     */
    public static Stage FOUR() {
        return new Stage(4)
                .add("Martir pertama yang dilempari batu", 0, true, false, "stefanus")
                .add("Golgota artinya tempat ...", 10, false, true, "tengkorak")
                .add("Daniel dilemparkan ke gua ...", 70, false, true, "singa")
                .add("Dasar dari segala sesuatu yang kita harapkan", 32, false, false, "iman")
                .add("... Manusia", 62, true, false, "anak")
                .add("Mengambil barang-barang yang dikhususkan di Yerikho", 4, true, false, "akhan")
                .add("Sebutan murid-murid di Antiokhia", 6, true, false, "kristen")
                .add("Kota tempat Yesus membangkitkan anak seorang janda", 66, false, true, "nain")
                .add("Kitab pertama Alkitab", 18, true, true, "kejadian")
                .add("Pohon yang dikutuk Yesus karena tidak berbuah", 67, true, true, "ara");
    }

    /**
     * berkat runs across 0 to 5, and kasih goes down from 3 on its k. sesawi, running across from
     * 10, meets kasih at box 13, where both have a.
     */
    public static Stage FIVE() {
        return new Stage(5)
                .add("Allah memberi ... kepada Abraham", 0, false, false, "berkat")
                .add("Iman sebesar biji ...", 10, false, false, "sesawi")
                .add("Kitab kelima Alkitab", 30, true, false, "ulangan")
                .add("Kota tempat Yesus dibesarkan", 90, false, true, "nazaret")
                .add("Yang paling besar dari iman, pengharapan dan ...", 3, true, true, "kasih")
                .add("Gunung tempat Musa menerima loh batu", 32, false, false, "sinai")
                .add("Raja yang meminta hikmat dan membangun Bait Allah", 63, false, false, "salomo")
                .add("Menara yang dibangun untuk mencapai langit", 25, true, false, "babel")
                .add("Gunung kota Daud", 48, true, false, "sion")
                .add("Pemimpin yang membawa Israel keluar dari Mesir", 9, true, false, "musa");
    }

    public static Stage SIX() {
        return new Stage(6)
                .add("Bapa orang beriman", 0, false, false, "abraham")
                .add("Air di Kana diubah menjadi ...", 40, false, false, "anggur")
                .add("Kitab keempat Alkitab", 1, true, true, "bilangan")
                .add("Nabi yang menegur Daud", 71, false, true, "natan")
                .add("Bangsa yang beribukota Niniwe", 5, true, true, "asyur")
                .add("Yesus dibaptis di ... Yordan", 64, false, false, "sungai")
                .add("Nama Paulus sebelum bertobat", 93, false, false, "saulus")
                .add("Lidia penjual kain ...", 65, true, true, "ungu")
                .add("Aku adalah Alfa dan ...", 37, true, false, "omega")
                .add("Anak sulung Adam yang membunuh adiknya", 49, true, false, "kain");
    }

    public static Stage SEVEN() {
        return new Stage(7)
                .add("Taman tempat Yesus berdoa sebelum ditangkap", 0, false, false, "getsemani")
                .add("Daud mengambil lima ... licin", 30, false, false, "batu")
                .add("Akulah jalan dan kebenaran dan ...", 50, true, false, "hidup")
                .add("Yesus ... empat puluh hari", 90, false, true, "puasa")
                .add("Nabi yang naik ke sorga dalam angin badai", 1, true, true, "elia")
                .add("Kampung Maria, Marta dan Lazarus", 34, true, false, "betania")
                .add("Kota asal Goliat", 63, false, false, "gat")
                .add("Istri Nabal yang kemudian menjadi istri Daud", 6, true, true, "abigail")
                .add("Suami Rut", 16, false, true, "boas")
                .add("Tanda perjanjian Allah dengan Abraham", 19, true, true, "sunat");
    }

    public static Stage EIGHT() {
        return new Stage(8)
                .add("Istri Uria yang kemudian menjadi ibu Salomo", 0, false, false, "batsyeba")
                .add("Kabar baik", 40, false, false, "injil")
                .add("Sahabat Daniel yang selamat dari perapian yang menyala", 1, true, true, "abednego")
                .add("Persembahan orang majus selain kemenyan dan mur", 21, false, true, "emas")
                .add("Pemungut cukai yang memanjat pohon ara", 81, false, false, "zakheus")
                .add("Yang mempersembahkan korban di mezbah", 62, true, false, "imam")
                .add("Tampak seperti nyala api pada hari Pentakosta", 44, true, true, "lidah")
                .add("Kota asal Filipus, Andreas dan Petrus", 6, true, true, "betsaida")
                .add("Mahkota ... di kepala Yesus", 66, false, true, "duri")
                .add("Juru minuman raja yang membangun kembali tembok Yerusalem", 19, true, false, "nehemia");
    }

    public static Stage NINE() {
        return new Stage(9)
                .add("Hari raya peringatan keluar dari Mesir", 0, false, false, "paskah")
                .add("Budak yang kembali kepada Filemon", 30, false, false, "onesimus")
                .add("Sungguh, demikianlah hendaknya", 1, true, true, "amin")
                .add("Kota kelahiran Yesus", 22, true, false, "betlehem")
                .add("Sahabat Daniel yang dilemparkan ke dalam perapian", 92, false, true, "mesakh")
                .add("Rekan Paulus yang ditinggalkan di Kreta", 24, true, false, "titus")
                .add("Golongan yang tidak percaya kebangkitan", 64, false, true, "saduki")
                .add("Negeri tempat Israel diperbudak", 17, true, false, "mesir")
                .add("... dosa ialah maut", 67, true, true, "upah")
                .add("Kota yang dituju Saulus ketika ia bertobat", 19, true, false, "damsyik");
    }

    /**
     * bileam runs across from 10, and filemon goes down from 1, so box 11 is the i of both.
     */
    public static Stage TEN() {
        return new Stage(10)
                .add("Nabi yang ditegur oleh keledainya", 10, false, false, "bileam")
                .add("Tuan Onesimus", 1, true, false, "filemon")
                .add("Kitab terakhir Perjanjian Lama", 41, false, true, "maleakhi")
                .add("Kitab ketiga Alkitab", 71, false, false, "imamat")
                .add("Gunung tempat Musa melihat tanah perjanjian", 3, true, false, "nebo")
                .add("Tabib yang kekasih, penulis Kisah Para Rasul", 43, true, true, "lukas")
                .add("Perbuatan ajaib", 93, false, false, "mujizat")
                .add("Ibu Samuel yang berdoa di Silo", 26, false, false, "hana")
                .add("Tomas ingin melihat bekas ...", 66, false, false, "paku")
                .add("Di kota ini murid-murid pertama kali disebut Kristen", 18, true, false, "antiokhia");
    }
}
