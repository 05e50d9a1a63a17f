/*
 * Defines the message types posted on EventBus, each a static nested class so that subscribers
 * pick an event by its class. Most are empty markers; the rest carry the data they were built with
 * and expose it through getters only. Their fields are set only in the constructors.
 */
package com.v594240366.ann.entity;

import java.util.HashMap;

/**
 * The EventBus events, one nested class each.
 */
public class EventBusBean {

    /**
     * Has no fields, so posting it signals the event by its type alone.
     */
    public static class SubUpdateEvent {
    }

    public static class SearchCancelEvent {
    }

    public static class QuitLoginEvent {
    }

    public static class DeleteRecordEvent {
    }

    public static class PoseMsgEvent {
    }

    public static class AddAddressEvent {
    }

    public static class PostCommEvent {

        private HashMap<String, String> hashMap;

        /**
         * Keeps the caller's map itself, not a copy, so later changes by the poster are seen by
         * subscribers.
         */
        public PostCommEvent(HashMap<String, String> hashMap) {
            this.hashMap = hashMap;
        }

        public HashMap<String, String> getHashMap() {
            return hashMap;
        }
    }

    /**
     * flag asks the subscription manager to reload; sub tells a subscribe from an unsubscribe.
     */
    public static class ProjectSubEvent {

        private boolean sub;
        private boolean flag;

        /**
         * Leaves sub at its default false, so isSub() reports false for events made this way.
         */
        public ProjectSubEvent(boolean flag) {
            this.flag = flag;
        }

        public ProjectSubEvent(boolean sub, boolean flag) {
            this.sub = sub;
            this.flag = flag;
        }

        public boolean isSub() {
            return sub;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    public static class ImportEvent {

        private String type;
        private boolean success;

        public ImportEvent(String type, boolean success) {
            this.type = type;
            this.success = success;
        }

        public String getType() {
            return type;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static class ImportProgressEvent {

        private String type;
        private boolean end;

        public ImportProgressEvent(String type, boolean end) {
            this.type = type;
            this.end = end;
        }

        public String getType() {
            return type;
        }

        public boolean isEnd() {
            return end;
        }
    }

    public static class SubNewEvent {

        private SubscriptionNewsResult subscriptionNewsResult;

        /**
         * Wraps a SubscriptionNewsResult so it travels as its own event class; the reference is
         * passed on as it is.
         */
        public SubNewEvent(SubscriptionNewsResult subscriptionNewsResult) {
            this.subscriptionNewsResult = subscriptionNewsResult;
        }

        public SubscriptionNewsResult getSubscriptionNewsResult() {
            return subscriptionNewsResult;
        }
    }
}
