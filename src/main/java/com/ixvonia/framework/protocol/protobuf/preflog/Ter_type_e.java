/*
 * Enumerates terminal types as protobuf enum constants numbered 0 to 35, each carrying its wire
 * number. fromValue maps a number back to its constant, and ADAPTER uses these numbers to read and
 * write the enum on the wire.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Ter_type_e implements WireEnum {
    TER_TYPE_G1(0),
    TER_TYPE_G1P(1),
    TER_TYPE_G1S(2),
    TER_TYPE_G2(3),
    TER_TYPE_E1(4),
    TER_TYPE_G3(5),
    TER_TYPE_U3C(6),
    TER_TYPE_S1(7),
    TER_TYPE_COOL1(8),
    TER_TYPE_U2S18(9),
    TER_TYPE_G4S18(10),
    TER_TYPE_M2S18(11),
    TER_TYPE_P3S18(12),
    TER_TYPE_S20Q18(13),
    TER_TYPE_DOSMONO(14),
    TER_TYPE_U2S(15),
    TER_TYPE_GLMU18A01(16),
    TER_TYPE_U2sS18(17),
    TER_TYPE_UN_KNOWN(18),
    TER_TYPE_MIMAX3(19),
    TER_TYPE_GP17(20),
    TER_TYPE_M2(21),
    TER_TYPE_P1(22),
    TER_TYPE_P2(23),
    TER_TYPE_P2PLUS(24),
    TER_TYPE_P3(25),
    TER_TYPE_G4(26),
    TER_TYPE_CHERRY_ROAM(27),
    TER_TYPE_U2CSS18(28),
    TER_TYPE_S20Q19(29),
    TER_TYPE_S20iQ19(30),
    TER_TYPE_5502(31),
    TER_TYPE_i5G(32),
    TER_TYPE_5063(33),
    TER_TYPE_5504(34),
    TER_TYPE_U5(35);

    /**
     * Enum adapter built from this class; it writes each constant's getValue and resolves numbers
     * read from the wire through fromValue.
     */
    public static final ProtoAdapter<Ter_type_e> ADAPTER = ProtoAdapter.newEnumAdapter(Ter_type_e.class);
    private final int value;

    /**
     * Each constant's value equals its position in the declaration list, so the numbers run from 0
     * to 35 without gaps. A new constant needs a matching case in fromValue.
     */
    private Ter_type_e(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose value matches, or null for anything outside 0 to 35, such as 36
     * or -1, so callers must check for null. Value 18 maps to TER_TYPE_UN_KNOWN like any other
     * case and is not used as a fallback for unmatched numbers.
     */
    public static Ter_type_e fromValue(int value) {
        switch(value) {
            case 0:
                return TER_TYPE_G1;
            case 1:
                return TER_TYPE_G1P;
            case 2:
                return TER_TYPE_G1S;
            case 3:
                return TER_TYPE_G2;
            case 4:
                return TER_TYPE_E1;
            case 5:
                return TER_TYPE_G3;
            case 6:
                return TER_TYPE_U3C;
            case 7:
                return TER_TYPE_S1;
            case 8:
                return TER_TYPE_COOL1;
            case 9:
                return TER_TYPE_U2S18;
            case 10:
                return TER_TYPE_G4S18;
            case 11:
                return TER_TYPE_M2S18;
            case 12:
                return TER_TYPE_P3S18;
            case 13:
                return TER_TYPE_S20Q18;
            case 14:
                return TER_TYPE_DOSMONO;
            case 15:
                return TER_TYPE_U2S;
            case 16:
                return TER_TYPE_GLMU18A01;
            case 17:
                return TER_TYPE_U2sS18;
            case 18:
                return TER_TYPE_UN_KNOWN;
            case 19:
                return TER_TYPE_MIMAX3;
           case 20:
                return TER_TYPE_GP17;
            case 21:
                return TER_TYPE_M2;
            case 22:
                return TER_TYPE_P1;
            case 23:
                return TER_TYPE_P2;
            case 24:
                return TER_TYPE_P2PLUS;
            case 25:
                return TER_TYPE_P3;
            case 26:
                return TER_TYPE_G4;
            case 27:
                return TER_TYPE_CHERRY_ROAM;
            case 28:
                return TER_TYPE_U2CSS18;
            case 29:
                return TER_TYPE_S20Q19;
            case 30:
                return TER_TYPE_S20iQ19;
            case 31:
                return TER_TYPE_5502;
            case 32:
                return TER_TYPE_i5G;
            case 33:
                return TER_TYPE_5063;
            case 34:
                return TER_TYPE_5504;
            case 35:
                return TER_TYPE_U5;
            default:
                return null;
        }
    }

    /**
     * Number written to the wire for this constant, for example 35 for TER_TYPE_U5.
     */
    public int getValue() {
        return this.value;
    }
}
