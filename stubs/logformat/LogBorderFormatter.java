// Stand-in for the logging library's default border formatter (draws a box around a log entry's segments).
package logformat;

public final class LogBorderFormatter {
    private static final String HORIZONTAL = "════════════════════════════════════════════════════════";

    /** Joins the non-empty segments inside a border, one divider between segments. */
    public String format(String[] segments) {
        StringBuilder sb = new StringBuilder();
        sb.append('╔').append(HORIZONTAL).append('\n');
        boolean first = true;
        for (String segment : segments) {
            if (segment == null || segment.isEmpty()) {
                continue;
            }
            if (!first) {
                sb.append('╟').append(HORIZONTAL.replace('═', '─')).append('\n');
            }
            first = false;
            for (String line : segment.split("\n")) {
                sb.append("║ ").append(line).append('\n');
            }
        }
        sb.append('╚').append(HORIZONTAL);
        return sb.toString();
    }
}
