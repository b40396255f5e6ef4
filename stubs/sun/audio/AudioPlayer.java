/*
 * Stand-in for the JDK's internal sun.audio.AudioPlayer, removed in JDK 9: only the members
 * that ORF calls, written on javax.sound.sampled.
 */
package sun.audio;

import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

/**
 * Plays decoded sounds on the default output line.
 */
public class AudioPlayer {
	public static final AudioPlayer player = new AudioPlayer();

	/**
	 * Starts the sound and returns at once; the line closes when the sound has ended. Without a
	 * sound device it throws, and ORF's callers pass over that.
	 */
	public void start(AudioStream in) throws IOException, LineUnavailableException {
		// Each call opens its own Clip, whereas the JDK's player mixed all streams on one thread.
		final Clip clip = AudioSystem.getClip();
		clip.addLineListener(e -> {
			if (e.getType() == LineEvent.Type.STOP) {
				clip.close();
			}
		});
		clip.open(in.audio);
		clip.start();
	}
}
