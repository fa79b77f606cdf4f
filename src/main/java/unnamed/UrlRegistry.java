package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class UrlRegistry {
	public List entries = new ArrayList(1);

	public UrlRegistry() {
		loadEntries();
	}

	private void loadEntries() {
		if (entries.size() != 0)
			return;
		String folder = "/home/dalvevo/protect/data/urls";
		if (1==0) folder ="c:/dalvevo/protect/data/urls";
		
		File[] files = new File(folder).listFiles();
		
		for(int i = 0;i<files.length;i++) {
			String fichier = files[i].getName().replace(".txt", "");
			if (fichier.startsWith("pc") || fichier.startsWith("sr") ) {
				List items = new ProtectedFileStore().readLinesWithCharset("protect/data/urls/"+fichier+".txt", "iso-8859-1") ;
				// Lines are read two at a time, so j and j+1 form one entry. The file order
				// follows listFiles, which guarantees no order.
				for (int j = 0; j < items.size(); j += 2) {
					entries.add(new PageEntry((String)items.get(j),((String)items.get(j + 1)),fichier));
				}
			}
		}
	}

	public final PageEntry findEntry(String url) {
		if (url.endsWith("?origine"))
			url += "=dalvevo";
		String find = url.replace("é", "");
		PageEntry entry;
		for (int i = 0; i < entries.size(); i++) {
			// Entries titled "Le direct" are skipped in the exact pass but can still match in the
			// prefix pass.
			if (!(entry = (PageEntry)entries.get(i)).url.replace("é", "").replace("%C3%A9","").equals(find) || entry.title.equals("Le direct"))
				continue;
			return entry;
		}
		find = find.replace("https://", "");
		for (int i = 0; i < entries.size(); i++) {
			if (!(entry = (PageEntry)entries.get(i)).url.startsWith(find) )
				continue;
			return entry;
		}

		return null;
	}
}
