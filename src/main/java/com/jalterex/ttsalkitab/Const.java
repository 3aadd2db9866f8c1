/*
 * Shared constants: the intent extra name and page id that tell ActFrame which screen to show, and
 * builders for per-stage storage keys, each joining a prefix, a slash and the stage id, so id 3
 * gives "boxes/3".
 */
package com.jalterex.ttsalkitab;

public class Const {

    public static final String STARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";

    public static class Extra {
        public static final String PAGE = "page";
    }

    public static class Page {
        /**
         * Zero is also what Bundle.getInt returns for a missing key, so an ActFrame launched
         * without the extra lands here.
         */
        public static final int SELECT_STAGE = 0;
    }

    public static class Key {
        public static final String STAGE_FINISHED(int id) {
            return "stage_finished/" + id;
        }

        public static final String STAGE_UNLOCKED(int id) {
            return "stage_unlocked/" + id;
        }

        public static final String STAGE_COMPLETED(int id) {
            return "stage_completed/" + id;
        }

        public static final String BOXES(int id) {
            return "boxes/" + id;
        }

        public static final String ANSWERED(int id) {
            return "answered/" + id;
        }
    }
}
