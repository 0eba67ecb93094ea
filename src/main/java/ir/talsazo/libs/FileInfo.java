/*
 * Holds one file-list entry's display name, detail text, path and folder and parent flags, all
 * fixed at construction. Natural order compares names ignoring case, so sorting mixes folders with
 * files; a null name throws.
 */
package ir.talsazo.libs;

public class FileInfo implements Comparable<FileInfo> {
	private String name;
	private String data;
	private String path;
	private boolean folder;
	private boolean parent;

	public FileInfo(String name, String data, String path, boolean folder, boolean parent) {
		this.name = name;
		this.data = data;
		this.path = path;
		this.folder = folder;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public String getData() {
		return data;
	}

	public String getPath() {
		return path;
	}

	public boolean isFolder() {
		return folder;
	}

	public boolean isParent() {
		return parent;
	}

	@Override
	public int compareTo(FileInfo o) {
		return name.compareToIgnoreCase(o.getName());
	}
}
