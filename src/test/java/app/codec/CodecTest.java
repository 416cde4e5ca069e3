/*
 * Holds all the codec classes to one contract for decoding and one for constants. The first test
 * runs 26 decode methods on the same short array and expects each to XOR a slice of it with the
 * key, char by char. The second test compares 25 constant getters against fixed ints, matched by
 * position.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import app.codec.alpha2.AlphaCodec;
import app.codec.beta2.BetaCodec;
import app.codec.delta.DeltaCodecOne;
import app.codec.delta.DeltaCodecTwo;
import app.codec.epsilon.EpsilonCodecOne;
import app.codec.epsilon.EpsilonCodecThree;
import app.codec.epsilon.EpsilonCodecTwo;
import app.codec.gamma2.GammaCodec;
import app.crypto.StringCodecA;
import app.crypto.StringCodecB;
import app.player.PlayerViews;
import app.player.StringCodecC;
import app.text.binary.BinaryStrings;
import app.text.binary.ByteStrings;
import app.text.cipher.CipherStrings;
import app.text.codec.CodecStrings;
import app.text.codec.XorStrings;
import app.text.hex.HexStrings;
import app.text.legacy2.LegacyStrings;

import java.util.List;
import java.util.function.IntSupplier;

import org.junit.Test;

import text.codec.ScrambleCodecF;
import text.codec.ScrambleCodecG;
import text.crypt.ScrambleCodecA;
import text.crypt.ScrambleCodecB;
import text.crypt.alt.ScrambleCodecC;
import text.crypt.ext.ScrambleCodecE;
import text.crypt.variant.ScrambleCodecD;

public class CodecTest {

	/**
	 * Gives decode methods that have different names but the same parameters and result one type,
	 * so they fit in one list as method references.
	 */
	interface Decoder {
		String decode(short[] codes, int start, int length, int key);
	}

	@Test
	public void everyDecoderXorsTheGivenRangeWithTheKey() {
		// A new decoder joins the check by being appended here, and it compiles only if its
		// signature matches Decoder.
		List<Decoder> decoders = List.of(PlayerViews::decodeShorts, AlphaCodec::decodeChars,
				BetaCodec::decodeChars, GammaCodec::decodeChars, DeltaCodecOne::decodeChars,
				DeltaCodecTwo::decodeChars, EpsilonCodecOne::decodeChars, EpsilonCodecTwo::decodeChars,
				EpsilonCodecThree::decodeChars, StringCodecA::decodeShorts, StringCodecB::decodeShorts,
				StringCodecC::decodeShorts, BinaryStrings::decode, ByteStrings::decode,
				CipherStrings::decode, CodecStrings::decode, XorStrings::decode, HexStrings::decode,
				LegacyStrings::decode, ScrambleCodecA::decodeShorts, ScrambleCodecB::decodeShorts,
				ScrambleCodecC::decodeShorts, ScrambleCodecD::decodeShorts,
				ScrambleCodecE::decodeShorts, ScrambleCodecF::decodeShorts,
				ScrambleCodecG::decodeShorts);
		// Bits of the key above the low 16 drop out, and a negative code keeps its low 16 bits.
		short[] codes = { 0x7F, 0x44, 0x40, -1, 0x7F };
		for (Decoder decoder : decoders) {
			// Only indices 1 to 3 count. With the key's low bits equal to 5: 0x44 ^ 5 = 0x41 'A',
			// 0x40 ^ 5 = 0x45 'E' and 0xFFFF ^ 5 = 0xFFFA. Either 0x7F would show up if a decoder
			// read outside the range.
			assertEquals("AE\uFFFA", decoder.decode(codes, 1, 3, 0x10005));
			// A start equal to the array length, with a length of zero, must give the empty string
			// rather than fail.
			assertEquals("", decoder.decode(codes, 5, 0, 5));
		}
	}

	@Test
	public void everyConstantIsItsLiteralXoredWithTheKeyHash() {
		List<IntSupplier> constants = List.of(AlphaCodec::getConstant, BetaCodec::getConstant,
				GammaCodec::getConstant, DeltaCodecOne::getConstant, DeltaCodecTwo::getConstant,
				EpsilonCodecOne::getConstant, EpsilonCodecTwo::getConstant,
				EpsilonCodecThree::getConstant, StringCodecA::getMagicNumber,
				StringCodecB::getMagicNumber, StringCodecC::getMagicNumber, BinaryStrings::computeKey,
				ByteStrings::computeKey, CipherStrings::computeKey, CodecStrings::computeKey,
				XorStrings::computeKey, HexStrings::computeKey, LegacyStrings::computeKey,
				ScrambleCodecA::constantValue, ScrambleCodecB::constantValue,
				ScrambleCodecC::constantValue, ScrambleCodecD::constantValue,
				ScrambleCodecE::constantValue, ScrambleCodecF::constantValue,
				ScrambleCodecG::constantValue);
		// The loop runs over expected.length, so a supplier with no matching entry goes unchecked,
		// and an entry with no supplier makes get throw IndexOutOfBoundsException.
		int[] expected = { 35, 78, -8, -44, 86, 16, -74, -57, 97, -53, -90, 16, 17, 53, 21, -63, -94,
				-35, 25, 47, 39, 92, -61, -46, 63 };
		for (int i = 0; i < expected.length; i++) {
			assertEquals("constant " + i, expected[i], constants.get(i).getAsInt());
		}
	}
}
