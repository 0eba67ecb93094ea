/*
 * Starts FileChooserActivity for a result and raises the caller's <event>_result with the chosen
 * path. The four public Show methods differ only in the extension array and the directory flag
 * they pass as extras. The BA and the event name are kept in static fields that the result
 * callback reads, so a later call replaces the target of an earlier request that is still pending.
 */
package ir.talsazo.libs;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.objects.collections.List;

@BA.Author("Jane Doe")
@BA.Version(1.00f)
@BA.ShortName("BSFileChooser")
public class BSFileChooser {

    private static BA myba;
    private static String en;
    private IOnActivityResult ion;
	
	public void Show(BA ba, String EventName){
		// An empty extension array makes the activity list every file that is not hidden.
		startFileChooser(ba, EventName, new String[]{},false);
	}
    
	public void Show2(BA ba, String EventName, String Format){
		// The format is passed as given, without the leading dot that Show3 adds.
		String[] item = { Format};
		startFileChooser(ba, EventName, item,false);
	}
	
	public void Show3(BA ba, String EventName, List Formats){
		startFileChooser(ba, EventName, getFormats(Formats),false);
	}
		
	public void ShowDirectoryPicker(BA ba, String EventName){
		startFileChooser(ba, EventName, new String[]{}, true);
	}
	
    private void startFileChooser(BA ba, String EventName, String[] formats, boolean isDirPicher) {
        myba =ba;
        en=EventName.toLowerCase();	
		
		Intent intent = new Intent(BA.applicationContext,
			FileChooserActivity.class);
        intent.putExtra("EXTENSIONS", formats);
		intent.putExtra("DIR_CHOOSER", isDirPicher);
        ion = new IOnActivityResult() {
            @Override
            public void ResultArrived(int resultCode, android.content.Intent data) {
                if (resultCode == Activity.RESULT_OK) {
					String path = data.getStringExtra("FILE_SELECTED");
					
					myba.raiseEvent2(null, false, en+"_result", true, path);
                } else {
					// Cancels and other result codes are only logged, and no event is raised for
					// them.
					BA.Log("Got other result code:" + resultCode);
                }
            }
			
        };
		
        ba.startActivityForResult(ion, intent);
    }
	
	/**
	 * Adds a dot in front of each list entry, so pdf becomes .pdf; entries that are not strings
	 * are turned into text by string concatenation.
	 */
	private String[] getFormats(List formats){
		String[] items = new String[formats.getSize()];	
		Object o;
		for(int i=0;i<formats.getSize();i++){
			o= formats.Get(i);
			if(o instanceof String){
				items[i] = "." + ((String)o);		
			}			
			else{
				items[i] = "." +o;
			}			
		}	
		return items;
	}

	public String About(){
		return 
			"Author: Jane Doe\n" +
			"Version: 1.00\n" +
			"WebSite: library-site.example";
	}
}
