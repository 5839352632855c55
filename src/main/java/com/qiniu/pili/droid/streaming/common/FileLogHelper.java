/*
 * Captures this process's streaming log output into rotating files on the device. A process-wide
 * instance is set up by init, which picks the log directory. start2 then launches a background
 * reader thread that runs logcat, keeps only lines carrying this process's pid, and writes them to
 * files of up to about 3 MiB, keeping at most three. The volatile running flag and the
 * currentReader reference are the state shared between calling threads and the reader. stop clears
 * the flag, and the reader ends after it next checks it. Starting before init is refused with an
 * error log.
 */
package com.qiniu.pili.droid.streaming.common;

import android.content.Context;
import android.os.Environment;

import com.qiniu.pili.droid.streaming.qos.QosManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FileLogHelper {
    private static FileLogHelper instance = null;

    /**
     * Timestamp pattern for log file names, running from month to second, so two files created
     * within the same second get the same name.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-HH-mm-ss");

    private Context context;
    private String logDir;
    private int pid;
    /**
     * Upper bound on files kept in the log directory after each rotation; older files beyond it
     * are deleted.
     */
    private int maxLogFiles = 3;
    private volatile boolean running = false;
    private volatile boolean initialized = false;
    /**
     * The reader thread that owns the output; a reader that finds it has been replaced here stops
     * at its next line.
     */
    private volatile Thread currentReader = null;

    public static synchronized FileLogHelper getInstance() {
        if (instance == null) {
            instance = new FileLogHelper();
        }
        return instance;
    }

    /**
     * Must run before start2 or stop, since both refuse to act while initialized is false. A null
     * context leaves the helper uninitialized. The application context is stored, which outlives
     * any single activity passed in.
     */
    public void init(Context context) {
        if (context == null) {
            Log2.system.error("FileLogHelper", "Error: context is null!");
            return;
        }
        this.context = context.getApplicationContext();
        pid = android.os.Process.myPid();
        // App-specific external storage is used when it is mounted and available; otherwise the
        // internal files directory is used, both under a Pili subfolder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                this.context.getExternalFilesDir(null) != null) {
            //In case of external storage has been available
            logDir = this.context.getExternalFilesDir(null).getPath() + File.separator + "Pili";
        } else {
            logDir = this.context.getFilesDir().getAbsolutePath() + File.separator + "Pili";
        }
        initialized = true;
        Log2.system.info("FileLogHelper", "FileLogHelper init, log file directory: " + logDir);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Synchronized with stop so the running check and the thread launch happen as one step; a
     * second call while running only logs.
     */
    public synchronized void start2() {
        if (!initialized) {
            Log2.system.error("FileLogHelper", "Can not start log file, must call StreamingEnv.init first!!!");
            return;
        }
        if (running) {
            Log2.system.info("FileLogHelper", "Already started!");
            return;
        }
        running = true;
        // Recording the new thread in currentReader makes any earlier reader still waiting in
        // readLine exit at its next line.
        currentReader = new LogcatReader();
        currentReader.start();
    }

    public synchronized void stop() {
        if (!initialized) {
            Log2.system.error("FileLogHelper", "Log helper is not working, must call StreamingEnv.init first!!!");
            return;
        }

        Log2.system.info("FileLogHelper", "stop log file!");
        // Only clears the flag; the reader thread destroys the process and closes the files itself
        // in its finally block once it sees the flag.
        running = false;

        // Reports file logging as off, with the current log level and an empty path.
        QosManager.getInstance().reportUpdateLogSetting(Log2.getLogLevel(), false, "");
    }

    public String getLogDir() {
        return logDir;
    }

    /**
     * Orders files oldest first by modification time, so the head of the sorted list is what
     * rotation deletes.
     */
    private class LastModifiedComparator implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            long t1 = o1.lastModified();
            long t2 = o2.lastModified();
            return t1 < t2 ? -1 : 1;
        }
    }

    private class LogcatReader extends Thread {
        private Process process;
        private BufferedReader reader;
        private FileOutputStream output;

        @Override
        public void run() {
            try {
                // The logcat filter keeps the PLDroidMediaStreaming tag at verbose level and
                // silences every other tag; the threadtime format puts the pid in each line.
                process = Runtime.getRuntime().exec("logcat -v threadtime PLDroidMediaStreaming:V *:S");
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                File file = new File(logDir);
                if (!file.exists()) {
                    file.mkdir();
                }
                File logFile = null;
                // Each pass blocks in readLine, so running and currentReader are only rechecked
                // when logcat emits a line.
                while (running && (line = reader.readLine()) != null && currentReader == this) {
                    if (line.length() == 0) {
                        continue;
                    }

                    // Rotation point: on the first line, or when the current file holds 3,145,728
                    // bytes or more, a new timestamped file is opened.
                    if (logFile == null || logFile.length() >= 3 * 1024 * 1024) {
                        logFile = new File(file,
                                context.getPackageName() + "_" + dateFormat.format(new Date()) + ".log");
                        Log2.system.info("FileLogHelper", "FileLogHelper init, log file path: " + logFile.getAbsolutePath());
                        QosManager.getInstance().reportUpdateLogSetting(Log2.getLogLevel(), true, logFile.getPath());
                        if (output != null) {
                            output.close();
                        }
                        // The new file is created here, before the directory listing, so it counts
                        // toward the limit. With five files present after creation, the two oldest
                        // are deleted and three remain.
                        output = new FileOutputStream(logFile);
                        File[] old = file.listFiles();
                        List<File> list = Arrays.asList(old);
                        Collections.sort(list, new LastModifiedComparator());
                        if (old.length > maxLogFiles) {
                            for (int i = 0; i < old.length - maxLogFiles; i++) {
                                list.get(i).delete();
                            }
                        }
                    }
                    // Substring test on the whole line: with pid 1234, any line containing 1234
                    // anywhere is written.
                    if (line.contains(Integer.toString(pid))) {
                        output.write((line + "\n").getBytes());
                    }
                }
            } catch (IOException e) {
                Log2.system.error("FileLogHelper", "Error on dumping log: " + e.getMessage());
            } finally {
                // Runs on every exit, whether from stop, replacement, end of logcat output or an
                // I/O error. It destroys the logcat process, closes the reader, and flushes then
                // closes the output.
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.flush();
                        output.close();
                        output = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Log2.system.info("FileLogHelper", "FileLogHelper stop.");
            }
        }
    }
}
