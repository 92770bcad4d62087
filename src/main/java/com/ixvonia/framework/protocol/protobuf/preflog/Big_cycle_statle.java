/*
 * Lists 28 named states as a protobuf enum with wire numbers 0 through 27, each number equal to
 * the constant's declaration position. Wire's enum adapter writes getValue() as the number and
 * maps numbers read back through fromValue. Adding a constant therefore needs both a new entry and
 * a matching switch case.
 */
package com.ixvonia.framework.protocol.protobuf.preflog;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Big_cycle_statle implements WireEnum {

    mParentState(0),
    mDefaultState(1),
    mRunState(2),
    mRecoveryState(3),
    mStartState(4),
    mInitState(5),
    mSeedChEstablishState(6),
    mPreloginIpCheckState(7),
    mLoginState(8),
    mInServiceState(9),
    mLogoutState(10),
    mLogoutWaitState(11),
    mWaitReloginState(12),
    mWaitResetCardState(13),
    mVsimBegin(14),
    mDispatchVsimState(15),
    mGetVsimInfoState(16),
    mDownloadState(17),
    mStartVsimState(18),
    mVsimRegState(19),
    mVsimDatacallState(20),
    mVsimEstablishedState(21),
    mVsimReleaseState(22),
    mSwitchVsimState(23),
    mWaitSwitchVsimState(24),
    mWaitResetCloudSimState(25),
    mPlugPullCloudSimState(26),
    mExceptionState(27);

    /**
     * If decoding reads a number that fromValue maps to null, this adapter throws
     * EnumConstantNotFoundException. A message adapter can catch it to keep the number as an
     * unknown field, as uc_web_req_network_optimize does for its own enums.
     */
    public static final ProtoAdapter<Big_cycle_statle> ADAPTER = ProtoAdapter.newEnumAdapter(Big_cycle_statle.class);

    /**
     * This is the protobuf number sent on the wire, set explicitly and not taken from ordinal(),
     * so reordering the constants does not change what is encoded.
     */
    private final int value;

    Big_cycle_statle(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Big_cycle_statle fromValue(int value) {
        switch(value) {
            case 0: return mParentState;
            case 1: return mDefaultState;
            case 2: return mRunState;
            case 3: return mRecoveryState;
            case 4: return mStartState;
            case 5: return mInitState;
            case 6: return mSeedChEstablishState;
            case 7: return mPreloginIpCheckState;
            case 8: return mLoginState;
            case 9: return mInServiceState;
            case 10: return mLogoutState;
            case 11: return mLogoutWaitState;
            case 12: return mWaitReloginState;
            case 13: return mWaitResetCardState;
            case 14: return mVsimBegin;
            case 15: return mDispatchVsimState;
            case 16: return mGetVsimInfoState;
            case 17: return mDownloadState;
            case 18: return mStartVsimState;
            case 19: return mVsimRegState;
            case 20: return mVsimDatacallState;
            case 21: return mVsimEstablishedState;
            case 22: return mVsimReleaseState;
            case 23: return mSwitchVsimState;
            case 24: return mWaitSwitchVsimState;
            case 25: return mWaitResetCloudSimState;
            case 26: return mPlugPullCloudSimState;
            case 27: return mExceptionState;
            // Any number outside 0 to 27, including negatives, yields null rather than an
            // exception.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
