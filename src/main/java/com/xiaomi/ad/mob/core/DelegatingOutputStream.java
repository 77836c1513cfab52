/*
 * Base output stream that forwards every write, flush and close to a replaceable inner stream, and
 * leaves subclasses to define reset by swapping that stream.
 */
package com.xiaomi.ad.mob.core;

import java.io.IOException;
import java.io.OutputStream;

abstract class DelegatingOutputStream extends OutputStream {

	/**
	 * Not final so that a subclass's reset can point it at a new stream; every later call uses the
	 * new one.
	 */
	protected OutputStream out;

	public DelegatingOutputStream(OutputStream out) {
		// A null stream is rejected here, so the forwarding methods can use out without a check.
		if (out == null) {
			throw new IllegalArgumentException("outputstream is null");
		}
		this.out = out;
	}

	/**
	 * 清空当前流,rewrite stream
	 */
	public abstract void reset();

	@Override
	public void close() throws IOException {
		out.close();
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void write(int oneByte) throws IOException {
		out.write(oneByte);
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		out.write(buffer);
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		out.write(buffer, offset, count);
	}

}
