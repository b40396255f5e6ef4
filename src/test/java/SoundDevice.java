/*
 * A javax.sound MixerProvider whose one mixer hands out Clip objects built as dynamic proxies.
 * Opening a clip stores the frame length of its audio stream. Starting the clip appends that
 * length to played and at once tells the clip's listeners that it stopped. The tests read played
 * to learn which sounds ran and in what order.
 */
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * The tests' sound device: a mixer whose clips note the length in frames of each sound started.
 */
public class SoundDevice extends MixerProvider {
	static final List<Long> played = new CopyOnWriteArrayList<>();
	static final Mixer.Info INFO = new Mixer.Info("tests", "ORF tests", "records the sounds played", "1") {};

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] {INFO};
	}

	public Mixer getMixer(Mixer.Info info) {
		return (Mixer) device(Mixer.class, (name, args, self) -> {
			switch (name) {
			case "getMixerInfo": return INFO;
			// Only Clip lines are supported; every other line class is refused.
			case "isLineSupported": return ((Line.Info) args[0]).getLineClass() == Clip.class;
			case "getMaxLines": return AudioSystem.NOT_SPECIFIED;
			case "getLine": return clip();
			default: return null;
			}
		});
	}

	static Clip clip() {
		List<LineListener> listeners = new ArrayList<>();
		long[] frames = {0};
		return (Clip) device(Clip.class, (name, args, self) -> {
			switch (name) {
			case "addLineListener": listeners.add((LineListener) args[0]); break;
			case "open": frames[0] = ((AudioInputStream) args[0]).getFrameLength(); break;
			case "start":
				played.add(frames[0]);
				// Sending STOP at once lets code that waits for a clip's end carry on without real
				// playback.
				for (LineListener l : listeners) l.update(new LineEvent((Line) self, LineEvent.Type.STOP, frames[0]));
				break;
			case "getLineInfo": return new Line.Info(Clip.class);
			}
			return null;
		});
	}

	interface Handler {
		Object call(String name, Object[] args, Object self) throws Exception;
	}

	static Object device(Class<?> type, Handler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, m, args) -> {
			if (m.getName().equals("equals")) return self == args[0];
			if (m.getName().equals("hashCode")) return System.identityHashCode(self);
			Object r = handler.call(m.getName(), args, self);
			// A null answer is fine for objects and void, but a primitive return type needs a
			// value: a one-element array of that type yields its zero value, such as false or 0.
			if (r != null || !m.getReturnType().isPrimitive() || m.getReturnType() == void.class) return r;
			return Array.get(Array.newInstance(m.getReturnType(), 1), 0);
		});
	}
}
