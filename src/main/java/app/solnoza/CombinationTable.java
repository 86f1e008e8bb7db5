/*
 * Holds a fixed table of three-digit strings sorted into 35 groups, one for each unordered choice
 * of three digits from 1 to 5. A group's members come from its base by optionally replacing each
 * digit d with d+5, where 5 becomes 0. The digits of each result are then written in ascending
 * order, with 0 placed after 9. Both public fields are filled once in the static initializer and
 * carry the same groups in the same base order, 111 through 555. combinationIndex pairs each group
 * with its base string, while combinationGroups holds the bare lists.
 */
package app.solnoza;

import java.util.HashMap;
import java.util.List;

import lh.n_2;

import collections.base.r0_2;
import collections.base.s_2;
import collections.base.w_2;

/**
 * Three-digit combinations grouped by their base form of digits 1-5. Each group also holds
 * the variants where a digit is swapped for its counterpart five higher (0 standing for 5).
 */
public abstract class CombinationTable {
    /**
     * Raw HashMap, so a value read from it comes back as Object and must be cast to a list by the
     * caller. Each value holds every string reachable from its base, listed in plain string order.
     */
    public static final HashMap combinationIndex;
    /**
     * The same 35 variant lists as combinationIndex, in the same order, but without their bases. A
     * group's base can't be read off index 0, because members are in string order and a 0 variant
     * sorts first. In group 115, for example, "110" comes before the base "115".
     */
    public static final List combinationGroups;

    static {
        // list of base combinations, built but not kept
        w_2.d(new String[]{
                "111",
                "112",
                "113",
                "114",
                "115",
                "122",
                "123",
                "124",
                "125",
                "133",
                "134",
                "135",
                "144",
                "145",
                "155",
                "222",
                "223",
                "224",
                "225",
                "233",
                "234",
                "235",
                "244",
                "245",
                "255",
                "333",
                "334",
                "335",
                "344",
                "345",
                "355",
                "444",
                "445",
                "455",
                "555"
        });
        // Built from one n_2 per base, each given the base and its variants. Worked example: in
        // "123", each of 1, 2 and 3 may stay or become 6, 7 or 8, giving 2×2×2 = 8 strings: 123,
        // 128, 137, 178, 236, 268, 367 and 678. Equal digits shrink a group, since swapping either
        // of two equal digits gives the same string. So "112" has 3×2 = 6 members and "111" has 4,
        // for zero to three sixes. For 5 the counterpart is 0, written last as though it were 10:
        // "115" yields 110, 156, 160, 566 and 660, and "160" is not written "016".
        combinationIndex = r0_2.d(new n_2[]{
                new n_2("111", w_2.d(new String[]{"111", "116", "166", "666"})),
                new n_2("112", w_2.d(new String[]{"112", "117", "126", "167", "266", "667"})),
                new n_2("113", w_2.d(new String[]{"113", "118", "136", "168", "366", "668"})),
                new n_2("114", w_2.d(new String[]{"114", "119", "146", "169", "466", "669"})),
                new n_2("115", w_2.d(new String[]{"110", "115", "156", "160", "566", "660"})),
                new n_2("122", w_2.d(new String[]{"122", "127", "177", "226", "267", "677"})),
                new n_2("123", w_2.d(new String[]{"123", "128", "137", "178", "236", "268", "367", "678"})),
                new n_2("124", w_2.d(new String[]{"124", "129", "147", "179", "246", "269", "467", "679"})),
                new n_2("125", w_2.d(new String[]{"120", "125", "157", "170", "256", "260", "567", "670"})),
                new n_2("133", w_2.d(new String[]{"133", "138", "188", "336", "368", "688"})),
                new n_2("134", w_2.d(new String[]{"134", "139", "148", "189", "346", "369", "468", "689"})),
                new n_2("135", w_2.d(new String[]{"130", "135", "158", "180", "356", "360", "568", "680"})),
                new n_2("144", w_2.d(new String[]{"144", "149", "199", "446", "469", "699"})),
                new n_2("145", w_2.d(new String[]{"140", "145", "159", "190", "456", "460", "569", "690"})),
                new n_2("155", w_2.d(new String[]{"100", "150", "155", "556", "560", "600"})),
                new n_2("222", w_2.d(new String[]{"222", "227", "277", "777"})),
                new n_2("223", w_2.d(new String[]{"223", "228", "237", "278", "377", "778"})),
                new n_2("224", w_2.d(new String[]{"224", "229", "247", "279", "477", "779"})),
                new n_2("225", w_2.d(new String[]{"220", "225", "257", "270", "577", "770"})),
                new n_2("233", w_2.d(new String[]{"233", "238", "288", "337", "378", "788"})),
                new n_2("234", w_2.d(new String[]{"234", "239", "248", "289", "347", "379", "478", "789"})),
                new n_2("235", w_2.d(new String[]{"230", "235", "258", "280", "357", "370", "578", "780"})),
                new n_2("244", w_2.d(new String[]{"244", "249", "299", "447", "479", "799"})),
                new n_2("245", w_2.d(new String[]{"240", "245", "259", "290", "457", "470", "579", "790"})),
                new n_2("255", w_2.d(new String[]{"200", "250", "255", "557", "570", "700"})),
                new n_2("333", w_2.d(new String[]{"333", "338", "388", "888"})),
                new n_2("334", w_2.d(new String[]{"334", "339", "348", "389", "488", "889"})),
                new n_2("335", w_2.d(new String[]{"330", "335", "358", "380", "588", "880"})),
                new n_2("344", w_2.d(new String[]{"344", "349", "399", "448", "489", "899"})),
                new n_2("345", w_2.d(new String[]{"340", "345", "359", "390", "458", "480", "589", "890"})),
                new n_2("355", w_2.d(new String[]{"300", "350", "355", "558", "580", "800"})),
                new n_2("444", w_2.d(new String[]{"444", "449", "499", "999"})),
                new n_2("445", w_2.d(new String[]{"440", "445", "459", "490", "599", "990"})),
                new n_2("455", w_2.d(new String[]{"400", "450", "455", "559", "590", "900"})),
                new n_2("555", w_2.d(new String[]{"000", "500", "550", "555"}))
        });
        // Totals: 5 groups of 4 (all digits equal), 20 groups of 6 (one pair) and 10 groups of 8
        // (all distinct) give 220 strings. That is the number of unordered three-digit picks from
        // 0 to 9. Mapping 6–9 back to 1–4 and 0 back to 5, then sorting, gives exactly one base,
        // so a pick can't fall into two groups. This literal repeats the lists passed to
        // combinationIndex and nothing links the two, so any change to a group must be made in
        // both places, keeping the order.
        combinationGroups = s_2.c(new List[]{
                s_2.c(new String[]{
                "111",
                "116",
                "166",
                "666"
        }), s_2.c(new String[]{
                "112",
                "117",
                "126",
                "167",
                "266",
                "667"
        }), s_2.c(new String[]{
                "113",
                "118",
                "136",
                "168",
                "366",
                "668"
        }), s_2.c(new String[]{
                "114",
                "119",
                "146",
                "169",
                "466",
                "669"
        }), s_2.c(new String[]{
                "110",
                "115",
                "156",
                "160",
                "566",
                "660"
        }), s_2.c(new String[]{
                "122",
                "127",
                "177",
                "226",
                "267",
                "677"
        }), s_2.c(new String[]{
                "123",
                "128",
                "137",
                "178",
                "236",
                "268",
                "367",
                "678"
        }), s_2.c(new String[]{
                "124",
                "129",
                "147",
                "179",
                "246",
                "269",
                "467",
                "679"
        }), s_2.c(new String[]{
                "120",
                "125",
                "157",
                "170",
                "256",
                "260",
                "567",
                "670"
        }), s_2.c(new String[]{
                "133",
                "138",
                "188",
                "336",
                "368",
                "688"
        }), s_2.c(new String[]{
                "134",
                "139",
                "148",
                "189",
                "346",
                "369",
                "468",
                "689"
        }), s_2.c(new String[]{
                "130",
                "135",
                "158",
                "180",
                "356",
                "360",
                "568",
                "680"
        }), s_2.c(new String[]{
                "144",
                "149",
                "199",
                "446",
                "469",
                "699"
        }), s_2.c(new String[]{
                "140",
                "145",
                "159",
                "190",
                "456",
                "460",
                "569",
                "690"
        }), s_2.c(new String[]{
                "100",
                "150",
                "155",
                "556",
                "560",
                "600"
        }), s_2.c(new String[]{
                "222",
                "227",
                "277",
                "777"
        }), s_2.c(new String[]{
                "223",
                "228",
                "237",
                "278",
                "377",
                "778"
        }), s_2.c(new String[]{
                "224",
                "229",
                "247",
                "279",
                "477",
                "779"
        }), s_2.c(new String[]{
                "220",
                "225",
                "257",
                "270",
                "577",
                "770"
        }), s_2.c(new String[]{
                "233",
                "238",
                "288",
                "337",
                "378",
                "788"
        }), s_2.c(new String[]{
                "234",
                "239",
                "248",
                "289",
                "347",
                "379",
                "478",
                "789"
        }), s_2.c(new String[]{
                "230",
                "235",
                "258",
                "280",
                "357",
                "370",
                "578",
                "780"
        }), s_2.c(new String[]{
                "244",
                "249",
                "299",
                "447",
                "479",
                "799"
        }), s_2.c(new String[]{
                "240",
                "245",
                "259",
                "290",
                "457",
                "470",
                "579",
                "790"
        }), s_2.c(new String[]{
                "200",
                "250",
                "255",
                "557",
                "570",
                "700"
        }), s_2.c(new String[]{
                "333",
                "338",
                "388",
                "888"
        }), s_2.c(new String[]{
                "334",
                "339",
                "348",
                "389",
                "488",
                "889"
        }), s_2.c(new String[]{
                "330",
                "335",
                "358",
                "380",
                "588",
                "880"
        }), s_2.c(new String[]{
                "344",
                "349",
                "399",
                "448",
                "489",
                "899"
        }), s_2.c(new String[]{
                "340",
                "345",
                "359",
                "390",
                "458",
                "480",
                "589",
                "890"
        }), s_2.c(new String[]{
                "300",
                "350",
                "355",
                "558",
                "580",
                "800"
        }), s_2.c(new String[]{
                "444",
                "449",
                "499",
                "999"
        }), s_2.c(new String[]{
                "440",
                "445",
                "459",
                "490",
                "599",
                "990"
        }), s_2.c(new String[]{
                "400",
                "450",
                "455",
                "559",
                "590",
                "900"
        }), s_2.c(new String[]{
                "000",
                "500",
                "550",
                "555"
        })});
    }
}
