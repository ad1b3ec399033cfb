// Stand-in for the logging library's default thread formatter (obfuscated jobs.JobKey).
package jobs;

public final class JobKey {
    /** Names the thread a log entry was written on. */
    public String format(Thread thread) {
        return "Thread: " + thread.getName();
    }
}
