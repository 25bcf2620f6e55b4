/*
 * Mutable record of one listed document: title, extension, numeric type, file, sort order and
 * path. The no-argument constructor leaves every field null or 0.
 */
package app.ui.listeners;

import java.io.File;

public class DocumentItem {

    public String title;
    public String extension;
    public int type;
    public File file;
    public int sortOrder;
    public String path;

    public DocumentItem(){}

    public DocumentItem(String title,String extension,int type,File file,int sortOrder,String path){
        this.title=title;
        this.extension=extension;
        this.type=type;
        this.file=file;
        this.sortOrder=sortOrder;
        this.path=path;
    }

}
