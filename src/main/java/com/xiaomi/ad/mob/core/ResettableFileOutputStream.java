/*
 * File-backed stream whose reset empties the file by closing the stream, deleting the file and
 * opening a fresh stream on the same path.
 */
package com.xiaomi.ad.mob.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ResettableFileOutputStream extends DelegatingOutputStream {

	private File file;

	public ResettableFileOutputStream(File file) throws FileNotFoundException {
		super(new FileOutputStream(file));
		this.file = file;
	}

	@Override
	public void reset() {
		try {
			// IO errors from closing and reopening are only printed and never reach the caller.
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		file.delete();
		try {
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
