/*
 * Stand-in for com.bugtags.library.BugtagsOptions of the Bugtags bug-reporting SDK, which no
 * package registry serves: the options of Bugtags.start, set through its Builder.
 */
package com.bugtags.library;

public class BugtagsOptions {
    private boolean trackingLocation;
    private boolean trackingCrashLog;
    private boolean trackingConsoleLog;
    private boolean trackingUserSteps;

    public static class Builder {
        private final BugtagsOptions options = new BugtagsOptions();

        public Builder trackingLocation(boolean tracking) {
            options.trackingLocation = tracking;
            return this;
        }

        public Builder trackingCrashLog(boolean tracking) {
            options.trackingCrashLog = tracking;
            return this;
        }

        public Builder trackingConsoleLog(boolean tracking) {
            options.trackingConsoleLog = tracking;
            return this;
        }

        public Builder trackingUserSteps(boolean tracking) {
            options.trackingUserSteps = tracking;
            return this;
        }

        public BugtagsOptions build() {
            return options;
        }
    }
}
