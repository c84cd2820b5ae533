// Stand-in for the maker's library net.ralmevan.omasdk (not served), written from its callers.
package net.ralmevan.omasdk.configuration.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** A profile file: profile / poc / codecs / codec elements, codecs in order of preference. */
public class Profile {

	private final Poc poc;

	public Profile(Element profile) {
		poc = new Poc(first(profile, "poc"));
	}

	public Poc getPoc() {
		return poc;
	}

	private static Element first(Element parent, String name) {
		return (Element) parent.getElementsByTagName(name).item(0);
	}

	public static class Poc {

		private final Codecs codecs;

		Poc(Element poc) {
			codecs = new Codecs(first(poc, "codecs"));
		}

		public Codecs getCodecs() {
			return codecs;
		}
	}

	public static class Codecs {

		private final CodecsItem[] items;

		Codecs(Element codecs) {
			NodeList list = codecs.getElementsByTagName("codec");
			items = new CodecsItem[list.getLength()];
			for (int i = 0; i < items.length; i++) {
				items[i] = new CodecsItem(new Codec((Element) list.item(i)));
			}
		}

		public CodecsItem[] getCodecsItem() {
			return items;
		}
	}

	public static class CodecsItem {

		private final Codec codec;

		CodecsItem(Codec codec) {
			this.codec = codec;
		}

		public Codec getCodec() {
			return codec;
		}
	}

	public static class Codec {

		private final String name;
		private final int samplingFrequency;

		Codec(Element codec) {
			name = codec.getAttribute("name");
			samplingFrequency = Integer.parseInt(codec.getAttribute("samplingFrequency"));
		}

		public String getName() {
			return name;
		}

		public int getSamplingFrequency() {
			return samplingFrequency;
		}
	}
}
