/*
 * Holds the sign-in state response: status, message and one DataBean with today's number, seven
 * day flags and the AttendanceXBTBean of per-day rewards. Days are named fields rather than an
 * array, so in both classes day n maps to a getter by name.
 */
package com.v594240366.ann.entity;

/**
 * Sign-in state of the seven-day streak: one..seven are 1 when that day is signed, and
 * attendanceXBT holds the sugar reward of each day. number is today's reward once collected.
 */
public class SignStateResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 until the key is present.
         */
        private int number;
        /**
         * A day missing from the response reads 0, the same as an unsigned day.
         */
        private int one;
        private int two;
        private int three;
        private int four;
        private int five;
        private int six;
        private int seven;
        /**
         * To read day three, a caller takes getThree() here for the flag and
         * getAttendanceXBT().getThree() for the reward; for example, a flag of 1 with a reward of
         * 5 means day three is signed and worth 5.
         */
        private AttendanceXBTBean attendanceXBT;

        public int getNumber() {
            return number;
        }

        public int getOne() {
            return one;
        }

        public int getTwo() {
            return two;
        }

        public int getThree() {
            return three;
        }

        public int getFour() {
            return four;
        }

        public int getFive() {
            return five;
        }

        public int getSix() {
            return six;
        }

        public int getSeven() {
            return seven;
        }

        public AttendanceXBTBean getAttendanceXBT() {
            return attendanceXBT;
        }

        public static class AttendanceXBTBean {

            private int one;
            private int two;
            private int three;
            private int four;
            private int five;
            private int six;
            private int seven;

            public int getOne() {
                return one;
            }

            public int getTwo() {
                return two;
            }

            public int getThree() {
                return three;
            }

            public int getFour() {
                return four;
            }

            public int getFive() {
                return five;
            }

            public int getSix() {
                return six;
            }

            public int getSeven() {
                return seven;
            }
        }
    }
}
