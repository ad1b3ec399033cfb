// Stand-in for the logging library's Printer interface.
package logprinter;

public interface LogPrinter {
    void println(int logLevel, String tag, String msg);
}
