/*
 * Stand-in for the JDK's internal sun.audio.AudioStream, removed in JDK 9: only the member
 * that ORF calls, written on javax.sound.sampled.
 */
package sun.audio;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Decodes the sound file (.au, .wav, .aiff) read from the given stream.
 */
public class AudioStream extends FilterInputStream {
	final AudioInputStream audio;

	public AudioStream(InputStream in) throws IOException, UnsupportedAudioFileException {
		// Unlike the JDK class, this also throws UnsupportedAudioFileException for formats
		// javax.sound.sampled cannot decode.
		this(AudioSystem.getAudioInputStream(new BufferedInputStream(in)));
	}

	private AudioStream(AudioInputStream audio) {
		super(audio);
		this.audio = audio;
	}
}
