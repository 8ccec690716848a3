package wakelock;

/**
 * The messages that ScreenWakeLock takes and answers.
 */
public class Messages {
    /** Asks for the keep-screen-on flag to be set (true) or cleared (false). */
    public static class ToggleMessage {
        /**
         * Boxed, so it may hold null when no value was given.
         */
        private Boolean enable;

        public Boolean getEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }
    }

    /** Tells whether the keep-screen-on flag is set. */
    public static class IsEnabledMessage {
        /**
         * Boxed, so it reads null until it is set.
         */
        private Boolean enabled;

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }
}
