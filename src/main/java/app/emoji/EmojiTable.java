/*
 * Holds one fixed, ordered table of Emoji values for the app.emoji package, built from numeric
 * character values. The class has no methods and keeps no state beyond this single static array.
 * The whole table is created at once when the class is first initialized, and any code that reads
 * it after that sees the same array object. Each entry comes from a call to Emoji.a or Emoji.b,
 * and the order of those calls in the initializer is the order of the array.
 */
package app.emoji;

import com.fiftyonemoon.emojilibrary.category.Emoji;

/**
 * Serves only as a holder for the static table, with no constructor logic or instance members.
 * Nothing is built until the JVM initializes this class, which happens on the first access to the
 * emojis field. At that point every Emoji.a and Emoji.b call in the initializer runs once, in
 * order. If any of those calls throws, class initialization fails with
 * ExceptionInInitializerError. Later attempts to use the class then fail with
 * NoClassDefFoundError.
 */
public class EmojiTable {

    public static final Emoji[] emojis = new Emoji[]{
            Emoji.a('\u2764'), Emoji.b(0x1f9e1), Emoji.b(0x1f49b), Emoji.b(0x1f49a), Emoji.b(0x1f499),
            Emoji.b(0x1f49c), Emoji.b(0x1f90e), Emoji.b(0x1f5a4), Emoji.b(0x1f90d), Emoji.b(0x1f494),
            Emoji.a('\u2763'), Emoji.b(0x1f495), Emoji.b(0x1f49e), Emoji.b(0x1f493), Emoji.b(0x1f497),
            Emoji.b(0x1f496), Emoji.b(0x1f498), Emoji.b(0x1f49d), Emoji.b(0x1f49f), Emoji.a('\u262e'),
            Emoji.a('\u271d'), Emoji.a('\u262a'), Emoji.b(0x1f549), Emoji.a('\u2638'), Emoji.b(0x1f54e),
            Emoji.b(0x1f52f), Emoji.b(0x1f6d0), Emoji.a('\u262f'), Emoji.a('\u269b'), Emoji.a('\u2721'),
            Emoji.a('\u2626'), Emoji.a('\u2648'), Emoji.a('\u2649'), Emoji.a('\u264a'), Emoji.a('\u264b'),
            Emoji.a('\u264c'), Emoji.a('\u264d'), Emoji.a('\u264e'), Emoji.a('\u264f'), Emoji.a('\u2650'),
            Emoji.a('\u2651'), Emoji.a('\u2652'), Emoji.a('\u2653'), Emoji.a('\u26ce'), Emoji.b(0x1f233),
            Emoji.b(0x1f239), Emoji.a('\ue532'), Emoji.a('\ue533'), Emoji.a('\ue534'), Emoji.a('\ue535'),
            Emoji.b(0x1f250), Emoji.a('\u3299'), Emoji.a('\u3297'), Emoji.b(0x1f234), Emoji.b(0x1f232),
            Emoji.b(0x1f191), Emoji.b(0x1f198), Emoji.b(0x1f6d1), Emoji.a('\u26d4'), Emoji.b(0x1f4db),
            Emoji.b(0x1f6ab), Emoji.a('\u274c'), Emoji.a('\u2b55'), Emoji.a('\ue334'), Emoji.b(0x1f51e),
            Emoji.b(0x1f4f5), Emoji.b(0x1f6af), Emoji.b(0x1f6b1), Emoji.b(0x1f6b3), Emoji.b(0x1f6b7),
            Emoji.a('\u203c'), Emoji.a('\u2049'), Emoji.a('\u2757'), Emoji.a('\u2753'), Emoji.a('\u2755'),
            Emoji.a('\u2754'), Emoji.b(0x1f4af), Emoji.a('\u2668'), Emoji.a('\u2622'), Emoji.a('\u2623'),
            Emoji.a('\ue252'), Emoji.b(0x1f6b8), Emoji.b(0x1f506), Emoji.b(0x1f505), Emoji.b(0x1f531),
            Emoji.b(0x1f530), Emoji.a('\u267b'), Emoji.a('\u2733'), Emoji.a('\u2734'), Emoji.a('\u2747'),
            Emoji.a('\u274e'), Emoji.a('\u2705'), Emoji.b(0x1f4b9), Emoji.b(0x1f310), Emoji.b(0x1f300),
            Emoji.b(0x1f3e7), Emoji.b(0x1f6be), Emoji.b(0x1f6b0), Emoji.b(0x1f194), Emoji.b(0x1f17f),
            Emoji.a('\u267f'), Emoji.b(0x1f6ad), Emoji.b(0x1f202), Emoji.b(0x1f237), Emoji.b(0x1f236),
            Emoji.b(0x1f21a), Emoji.b(0x1f251), Emoji.b(0x1f23a), Emoji.b(0x1f22f), Emoji.a('\u24c2'),
            Emoji.b(0x1f6c2), Emoji.b(0x1f6c4), Emoji.b(0x1f6c5), Emoji.b(0x1f6c3), Emoji.b(0x1f6b9),
            Emoji.b(0x1f6ba), Emoji.b(0x1f6bc), Emoji.b(0x1f19a), Emoji.b(0x1f6bb), Emoji.b(0x1f6ae),
            Emoji.a('\ue225'), Emoji.a('\ue21c'), Emoji.a('\ue21d'), Emoji.a('\ue21e'), Emoji.a('\ue21f'),
            Emoji.a('\ue220'), Emoji.a('\ue221'), Emoji.a('\ue222'), Emoji.a('\ue223'), Emoji.a('\ue224'),
            Emoji.b(0x1f51f), Emoji.b(0x1f522), Emoji.b(0x1f523), Emoji.a('\u2b06'), Emoji.a('\u2b07'),
            Emoji.a('\u2b05'), Emoji.a('\u27a1'), Emoji.b(0x1f520), Emoji.b(0x1f521), Emoji.b(0x1f524),
            Emoji.a('\u2197'), Emoji.a('\u2196'), Emoji.a('\u2198'), Emoji.a('\u2199'), Emoji.a('\u2194'),
            Emoji.a('\u2195'), Emoji.b(0x1f504), Emoji.a('\u25c0'), Emoji.a('\u25b6'), Emoji.b(0x1f53c),
            Emoji.b(0x1f53d), Emoji.a('\u21a9'), Emoji.a('\u21aa'), Emoji.a('\u2139'), Emoji.a('\u23ea'),
            Emoji.a('\u23e9'), Emoji.a('\u23ed'), Emoji.a('\u23ef'), Emoji.a('\u23ee'), Emoji.a('\u23f8'),
            Emoji.a('\u23f9'), Emoji.a('\u23fa'), Emoji.a('\u23eb'), Emoji.a('\u23ec'), Emoji.a('\u2935'),
            Emoji.a('\u2934'), Emoji.b(0x1f197), Emoji.b(0x1f500), Emoji.b(0x1f501), Emoji.b(0x1f502),
            Emoji.b(0x1f195), Emoji.b(0x1f199), Emoji.b(0x1f192), Emoji.b(0x1f193), Emoji.b(0x1f196),
            Emoji.b(0x1f4f6), Emoji.b(0x1f3a6), Emoji.b(0x1f201), Emoji.b(0x1f4f3), Emoji.b(0x1f4f4),
            Emoji.b(0x1f4b2), Emoji.b(0x1f4b1), Emoji.a('\u00a9'), Emoji.a('\u00ae'), Emoji.a('\u2122'),
            Emoji.b(0x1f51d), Emoji.b(0x1f51a), Emoji.b(0x1f519), Emoji.b(0x1f51b), Emoji.b(0x1f51c),
            Emoji.b(0x1f503), Emoji.a('\u2716'), Emoji.a('\u2795'), Emoji.a('\u2796'), Emoji.a('\u2797'),
            Emoji.a('\u2714'), Emoji.a('\u2611'), Emoji.b(0x1f518), Emoji.a('\u27b0'), Emoji.a('\u3030'),
            Emoji.a('\u303d'), Emoji.a('\u200d'), Emoji.b(0x1f4ae), Emoji.a('\u25fc'), Emoji.a('\u25fb'),
            Emoji.a('\u25fe'), Emoji.a('\u25fd'), Emoji.a('\u25aa'), Emoji.a('\u25ab'), Emoji.b(0x1f53a),
            Emoji.b(0x1f53b), Emoji.b(0x1f532), Emoji.b(0x1f533), Emoji.a('\u26ab'), Emoji.a('\u26aa'),
            Emoji.b(0x1f534), Emoji.b(0x1f7e0), Emoji.b(0x1f7e1), Emoji.b(0x1f7e2), Emoji.b(0x1f535),
            Emoji.b(0x1f7e3), Emoji.b(0x1f7e4), Emoji.a('\u2b1c'), Emoji.a('\u2b1b'), Emoji.b(0x1f7e5),
            Emoji.b(0x1f7e7), Emoji.b(0x1f7e8), Emoji.b(0x1f7e9), Emoji.b(0x1f7e6), Emoji.b(0x1f7ea),
            Emoji.b(0x1f7eb), Emoji.b(0x1f536), Emoji.b(0x1f537), Emoji.b(0x1f538), Emoji.b(0x1f539),
            Emoji.b(0x1f4a0), Emoji.b(0x1f50a), Emoji.b(0x1f509), Emoji.b(0x1f508), Emoji.b(0x1f507),
            Emoji.b(0x1f514), Emoji.b(0x1f515), Emoji.b(0x1f4e2), Emoji.b(0x1f4e3), Emoji.b(0x1f0cf),
            Emoji.b(0x1f004), Emoji.a('\u2660'), Emoji.a('\u2665'), Emoji.a('\u2663'), Emoji.a('\u2666'),
            Emoji.a('\u265f'), Emoji.b(0x1f3b4), Emoji.b(0x1f4ac), Emoji.b(0x1f5ef), Emoji.b(0x1f4ad),
            Emoji.b(0x1f55b), Emoji.b(0x1f567), Emoji.b(0x1f550), Emoji.b(0x1f55c), Emoji.b(0x1f551),
            Emoji.b(0x1f55d), Emoji.b(0x1f552), Emoji.b(0x1f55e), Emoji.b(0x1f553), Emoji.b(0x1f55f),
            Emoji.b(0x1f554), Emoji.b(0x1f560), Emoji.b(0x1f555), Emoji.b(0x1f556), Emoji.b(0x1f557),
            Emoji.b(0x1f558), Emoji.b(0x1f559), Emoji.b(0x1f55a), Emoji.b(0x1f561), Emoji.b(0x1f562),
            Emoji.b(0x1f563), Emoji.b(0x1f564), Emoji.b(0x1f565), Emoji.b(0x1f566),
    };

}
