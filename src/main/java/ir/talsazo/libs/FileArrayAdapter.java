/*
 * Shows FileInfo items in a list, each row taken from file_row with name, details text and an
 * icon. getView reuses convertView when one is given, so a row is inflated only when the list has
 * none to recycle. Every recycled row has all three views overwritten, so no old item's text or
 * icon remains.
 */
package ir.talsazo.libs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class FileArrayAdapter extends ArrayAdapter<FileInfo> {

	public FileArrayAdapter(Context context, List<FileInfo> objects) {
		super(context, R.layout.file_row, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.file_row, parent, false);
		}
		FileInfo info = getItem(position);
		((TextView) v.findViewById(R.id.name)).setText(info.getName());
		((TextView) v.findViewById(R.id.details)).setText(info.getData());
		((ImageView) v.findViewById(R.id.icon)).setImageResource(getIcon(info));
		return v;
	}

	/**
	 * The parent check runs first, so a parent entry flagged as a folder shows the back icon. The
	 * extension is the lower-cased text after the last dot: "Report.Final.PDF" gives "pdf", while
	 * "README" and "archive." give "" and "a.tar.gz" gives "gz", all of which get blank.
	 */
	private int getIcon(FileInfo info) {
		if (info.isParent()) return R.drawable.back;
		if (info.isFolder()) return R.drawable.folder;
		String name = info.getName().toLowerCase();
		int dot = name.lastIndexOf('.');
		String ext = dot < 0 ? "" : name.substring(dot + 1);
		switch (ext) {
			case "xls": return R.drawable.xls;
			case "doc": return R.drawable.doc;
			case "ppt": return R.drawable.ppt;
			case "pdf": return R.drawable.pdf;
			case "apk": return R.drawable.apk;
			case "txt": return R.drawable.txt;
			case "jpg": return R.drawable.jpg;
			case "png": return R.drawable.png;
			case "zip": return R.drawable.zip;
			case "rtf": return R.drawable.rtf;
			case "gif": return R.drawable.gif;
			case "avi": return R.drawable.avi;
			case "mp3": return R.drawable.mp3;
			case "mp4": return R.drawable.mp4;
			case "rar": return R.drawable.rar;
			case "aac": return R.drawable.aac;
			default: return R.drawable.blank;
		}
	}
}
