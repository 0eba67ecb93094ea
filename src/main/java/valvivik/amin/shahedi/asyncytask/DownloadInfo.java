/*
 * Holds one download's state as plain fields: sizes, progress, timing, speed, and where the file
 * comes from and is stored. Getters are visible to B4A code while every setter is marked hidden,
 * so B4A sees read-only properties that Java code fills in.
 */
package valvivik.amin.shahedi.asyncytask;

import anywheresoftware.b4a.BA;

public class DownloadInfo {
    private int Progress;
	/**
	 * Every field starts at zero or an empty string, so a getter read before any setter returns
	 * those rather than null; Progress gets its zero from the Java default.
	 */
	private int Port = 0;
	private String Protocol = "";
	private String FilePath = "";
	private String Host = "";
	private String FileType = "";
	private String URL = "";
	private int TotalSize = 0;
	private int TimeElapsedSeconds = 0;
	private int TimeRemainingSeconds = 0;
	private int DownloadedSize = 0;
	/**
	 * A boxed Long, unlike the int fields, so setSpeed(null) makes getSpeed return null.
	 */
	private Long Speed = 0l;
	private String Speed_ENG = "";
	private String Speed_PER = "";
	private String TimeElapsed = "";
	private String TimeRemaining = "";
    public int getProgress() {
        return Progress;
    }
    @BA.Hide
    public void setProgress(int progress) {
        this.Progress = progress;
    }
    public int getPort() {
		return Port;
	}
    @BA.Hide
	public void setPort(int port) {
		this.Port = port;
	}
	public String getProtocol() {
		return Protocol;
	}
	@BA.Hide
	public void setProtocol(String protocol) {
		this.Protocol = protocol;
	}
	public String getFilePath() {
		return FilePath;
	}
	@BA.Hide
	public void setFilePath(String filePath) {
		this.FilePath = filePath;
	}
	public String getHost() {
		return Host;
	}
	@BA.Hide
	public void setHost(String host) {
		this.Host = host;
	}
	
	public String getFileType() {
		return FileType;
	}
	@BA.Hide
	public void setFileType(String fileType) {
		this.FileType = fileType;
	}
	public String getURL() {
		return URL;
	}
	@BA.Hide
	public void setURL(String uRL) {
		this.URL = uRL;
	}
	/**
	 * TotalSize and DownloadedSize are int, so they hold values only up to Integer.MAX_VALUE.
	 */
	public int getTotalSize() {
		return TotalSize;
	}
	@BA.Hide
	public void setTotalSize(int totalSize) {
		this.TotalSize = totalSize;
	}
	/**
	 * The seconds fields and the TimeElapsed and TimeRemaining strings are set separately;
	 * changing one never updates the other.
	 */
	public int getTimeElapsedSeconds() {
		return TimeElapsedSeconds;
	}
	@BA.Hide
	public void setTimeElapsedSeconds(int timeElapsedSeconds) {
		this.TimeElapsedSeconds = timeElapsedSeconds;
	}
	public int getTimeRemainingSeconds() {
		return TimeRemainingSeconds;
	}
	@BA.Hide
	public void setTimeRemainingSeconds(int timeRemainingSeconds) {
		this.TimeRemainingSeconds = timeRemainingSeconds;
	}
	public int getDownloadedSize() {
		return DownloadedSize;
	}
	@BA.Hide
	public void setDownloadedSize(int downloadedSize) {
		this.DownloadedSize = downloadedSize;
	}
	public Long getSpeed() {
		return Speed;
	}
	@BA.Hide
	public void setSpeed(Long speed) {
		this.Speed = speed;
	}
	public String getSpeed_ENG() {
		return Speed_ENG;
	}
	@BA.Hide
	public void setSpeed_ENG(String speed_ENG) {
		this.Speed_ENG = speed_ENG;
	}
	public String getSpeed_PER() {
		return Speed_PER;
	}
	@BA.Hide
	public void setSpeed_PER(String speed_PER) {
		this.Speed_PER = speed_PER;
	}
	public String getTimeElapsed() {
		return TimeElapsed;
	}
	@BA.Hide
	public void setTimeElapsed(String timeElapsed) {
		this.TimeElapsed = timeElapsed;
	}
	public String getTimeRemaining() {
		return TimeRemaining;
	}
	@BA.Hide
	public void setTimeRemaining(String timeRemaining) {
		this.TimeRemaining = timeRemaining;
	}
}
