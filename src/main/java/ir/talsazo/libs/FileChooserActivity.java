/*
 * Lets the user browse external storage and returns a path to the calling activity in the
 * FILE_SELECTED extra with RESULT_OK, or returns RESULT_CANCELED. onCreate reads the extension
 * array and the directory flag from the extras, wires the buttons and fills the list from the
 * storage root. fill relists a folder and resets parentFolder, the back button and the adapter.
 * The back button, the back key and item clicks set currentFolder and call fill again, and folder
 * creation also calls fill. In directory mode only folders are listed and Choose returns
 * currentFolder; otherwise a tapped file returns its path.
 */
package ir.talsazo.libs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooserActivity extends Activity implements
		AdapterView.OnItemClickListener {
	private ListView listView;
	private FileArrayAdapter fileArrayListAdapter;
	/**
	 * The folder now listed; Choose and createFolder both act on it.
	 */
	private File currentFolder;
	/**
	 * The folder the back button moves to; it is null at the storage root, where the button is
	 * hidden.
	 */
	private File parentFolder;
	private ImageButton btnBack;
	private TextView txtCurrentDir;
	/**
	 * A file name must end with one of these extensions, compared without regard to case; an empty
	 * array accepts every file.
	 */
	private String[] extensions;
	private boolean dirChooser = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
      Bundle extras = getIntent().getExtras();
      if(extras != null) {
         dirChooser = extras.getBoolean("DIR_CHOOSER", false);
         if (extras.getStringArray("EXTENSIONS") != null) {
            extensions = extras.getStringArray("EXTENSIONS");
         }
      }
      

      currentFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
      parentFolder  = null;

      setContentView(R.layout.chooser_list);
      listView = (ListView) findViewById(android.R.id.list);
      txtCurrentDir = (TextView) findViewById(R.id.txt_current_dir);
      btnBack = (ImageButton) findViewById(R.id.btn_back);

      // Does nothing at the root, where fill has set parentFolder to null.
      btnBack.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (parentFolder != null) {
               currentFolder = parentFolder;
               fill(currentFolder);
            }
         }
      });

      // Only directory mode shows and wires the create-folder button and the Choose and Cancel
      // footer.
      if(dirChooser) {
         ImageButton btnCreateFolder = (ImageButton) findViewById(R.id.btn_create_folder);
         btnCreateFolder.setVisibility(View.VISIBLE);
         btnCreateFolder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               openNewFolderDialog();
            }
         });

         findViewById(R.id.footer_buttons).setVisibility(View.VISIBLE);

         findViewById(R.id.btn_choose).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
               Intent intent = new Intent();
               // Returns the folder being shown, not a tapped item.
               intent.putExtra("FILE_SELECTED", currentFolder.getAbsolutePath());
               setResult(Activity.RESULT_OK, intent);
               finish();
            }
         });

         findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
               setResult(Activity.RESULT_CANCELED, new Intent());
               finish();
            }
         });
      }

		fill(currentFolder);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key climbs one level until the folder's name equals the storage root's name or
        // the folder has no parent, and then it cancels and closes. super is not called for this
        // key, so the activity closes only through the else branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           if(!currentFolder.getName().equals(Environment.getExternalStorageDirectory().getName()) && currentFolder.getParentFile()!= null) {
              currentFolder = currentFolder.getParentFile();
              fill(currentFolder);
           } else {
              setResult(Activity.RESULT_CANCELED);
              finish();
           }
            
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
	
	
	private void fill(File f)
	{
        // listFiles returns null for a folder it cannot read; the loop then throws, the catch
        // prints the stack trace and the folder shows as empty.
        File[]folders = f.listFiles();
        txtCurrentDir.setText(f.getAbsolutePath());
		ArrayList<FileInfo>dir = new ArrayList<FileInfo>();
		List<FileInfo>fls = new ArrayList<FileInfo>();
		try{
            for(File ff: folders) {

               // Hidden entries are always skipped; folders are listed in both modes, and files
               // only outside directory mode.
               if(ff.isDirectory() && !ff.isHidden()) {

                  dir.add(new FileInfo(ff.getName(), "Folder", ff.getAbsolutePath(), true, false));
               } else if (!dirChooser && !ff.isHidden()) {
                  boolean fits = false;

                  if (extensions.length != 0) {
                     String fileName = ff.getName().toLowerCase();
                     for (String ext: extensions) {
                        // For example, .pdf matches Report.PDF because both sides are lowercased.
                        if (fileName.endsWith(ext.toLowerCase())) {
                           fits = true;
                           break;
                        }
                     }
                  } else {
                     fits = true;
                  }

                  if (fits) {
                     // The detail line is the file_size string, then a colon, then the length in
                     // bytes.
                     fls.add(new FileInfo(ff.getName(), getString(R.string.file_size) + ": " + ff.length(), ff.getAbsolutePath(), false, false));
                  }
                  
               }
            }
         } catch(Exception e) {
            e.printStackTrace();
         }
         
		
		// Folders and files are sorted separately in FileInfo's natural order, and the files are
		// then appended so that folders come first.
		Collections.sort(dir);
		Collections.sort(fls);
		dir.addAll(fls);
		// The root is detected by name alone; there the back button is hidden and parentFolder is
		// cleared, so it cannot climb above storage.
		if(f.getName().equalsIgnoreCase(Environment.getExternalStorageDirectory().getName())) {
			parentFolder  = null;
			btnBack.setVisibility(View.INVISIBLE);
			
		} else if(f.getParentFile() != null) {
			parentFolder  = f.getParentFile();
			btnBack.setVisibility(View.VISIBLE);
		}
		// A new adapter is built on each fill, and onItemClick reads items from it by position.
		fileArrayListAdapter = new FileArrayAdapter(FileChooserActivity.this, dir);
		listView.setAdapter(fileArrayListAdapter);
		listView.setOnItemClickListener(FileChooserActivity.this);
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		FileInfo fileDescriptor = fileArrayListAdapter.getItem(position);

	    // A folder is entered in place, while a file ends the activity with its absolute path.
	    if(fileDescriptor.isFolder()) {
			currentFolder = new File(fileDescriptor.getPath());
			fill(currentFolder);
	    } else {
	        File fileSelected = new File(fileDescriptor.getPath());
            Intent intent = new Intent();
            intent.putExtra("FILE_SELECTED", fileSelected.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
	    }
	}

    private void openNewFolderDialog() {
        LayoutInflater factory = getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.dialog_new_folder, null);
        TextView msg = (TextView) textEntryView.findViewById(R.id.txt_msg);
        final EditText edtName = (EditText) textEntryView.findViewById(R.id.edt_name);
        edtName.setText("");
        msg.setText(getString(R.string.create_folder_msg));

        final AlertDialog alertDialog = new AlertDialog.Builder(FileChooserActivity.this)
                .setTitle(R.string.create_folder_title).setView(textEntryView)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        // createFolder returns a string resource id for the toast, and fill runs
                        // first so that a new folder appears in the list.
                        int messageId = createFolder(edtName.getText().toString());

                        fill(currentFolder);
                        Toast.makeText(FileChooserActivity.this, getString(messageId), Toast.LENGTH_SHORT).show();
                    }
                })
                .show();

        // This must come after show(), because the dialog's buttons exist only once it is shown;
        // the positive button stays disabled until the name field is not empty.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        edtName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enable = s.length() != 0;
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(enable);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}

        });
    }

    private int createFolder(String name) {
        int messageId = R.string.create_folder_error;

        if (name != null && currentFolder != null && currentFolder.canWrite()) {
            File toCreate = new File(currentFolder, name);
            if (toCreate.exists()) {
                messageId = R.string.create_folder_error_already_exists;
            } else {
                // mkdir creates only the last path element, so a name that needs a missing
                // intermediate folder gets the generic error.
                boolean success = toCreate.mkdir();
                messageId = success ? R.string.create_folder_success : R.string.create_folder_error;
            }
        } else {
            // A non-null folder that canWrite rejects gets the no-write-access message.
            if (currentFolder != null && !currentFolder.canWrite()) {
                messageId = R.string.create_folder_error_no_write_access;
            }
        }

        return messageId;
    }
}
