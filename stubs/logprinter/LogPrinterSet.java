// Stand-in for the logging library's PrinterSet: hands each entry to every printer it holds.
package logprinter;

public final class LogPrinterSet implements LogPrinter {
    private final LogPrinter[] printers;

    public LogPrinterSet(LogPrinter[] printers) {
        this.printers = printers;
    }

    @Override
    public void println(int logLevel, String tag, String msg) {
        for (LogPrinter printer : printers) {
            printer.println(logLevel, tag, msg);
        }
    }
}
