/*
 * Turns an integer error code into a short display message in Chinese or English. The language
 * comes from the string that LanguageUtils reports for the given Context. Two static maps are
 * filled once, when the class is first initialized, and afterwards only getErrorMessage reads
 * them. That method checks the language string for "zh" first and "en" second, then looks the code
 * up in the matching map. It returns a fixed English fallback when no map is chosen, the code is
 * absent, or an exception is caught inside its try.
 */
package com.cylalix.lpalibrary.general.utils;

import android.content.Context;

import com.cylalix.lpalibrary.general.consts.LpaConsts;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the library's integer error codes to display text in Chinese or English. Both tables are
 * meant to hold the same keys. A code added to only one table gets the generic fallback text when
 * looked up in the other language.
 */
public class LpaErrorMessages {

    /**
     * Double-brace initialization: an anonymous HashMap subclass whose instance initializer runs
     * every put below once, during static initialization of this class. The keys are the int
     * values of the LpaConsts constants, autoboxed to Integer. If two constants share a value, the
     * later put replaces the earlier text without warning, so the map keeps one message per
     * number. The field is neither final nor wrapped, so its contents can still be changed at
     * runtime; in this class it is only read.
     */
    private static Map<Integer, String> englishErrorMessages = new HashMap<Integer, String>() {{
        // The ERR_ prefixed codes form their own group, apart from the Install prefixed codes
        // further down that carry the same failure names. Lookup matches only the numeric value
        // and never the constant's name. So a code from either group finds text only through its
        // own entry, and each group must keep its own puts.
        put(LpaConsts.ERR_incorrectInputValues, "ERR incorrect Input Values");
        put(LpaConsts.ERR_invalidSignature, "ERR invalid Signature");
        put(LpaConsts.ERR_invalidTransactionId, "ERR invalid TransactionId");
        put(LpaConsts.ERR_unsupportedCrtValues, "ERR unsupported CrtValues");
        put(LpaConsts.ERR_unsupportedRemoteOperationType, "ERR unsupported Remote OperationType");
        put(LpaConsts.ERR_unsupportedProfileClass, "ERR unsupported ProfileClass");
        put(LpaConsts.ERR_scp03tStructureError, "ERR scp03tStructure Error");
        put(LpaConsts.ERR_scp03tSecurityError, "ERR scp03tSecurity Error");
        put(LpaConsts.ERR_installFailedDueToIccidAlreadyExistsOnEuicc, "ERR install Failed Due To Iccid Already Exists On Euicc");
        put(LpaConsts.ERR_installFailedDueToInsufficientMemoryForProfile, "ERR install Failed Due To Insufficient Memory For Profile");
        put(LpaConsts.ERR_installFailedDueToInterruption, "ERR install Failed Due To Interruption");
        put(LpaConsts.ERR_installFailedDueToPEProcessingError, "ERR install Failed Due To PEProcessing Error");
        put(LpaConsts.ERR_installFailedDueToDataMismatch, "ERR install Failed Due To Data Mismatch");
        put(LpaConsts.ERR_testProfileInstallFailedDueToInvalidNaaKey, "ERR testProfile Install Failed Due To Invalid NaaKey");
        put(LpaConsts.ERR_pprNotAllowed, "ERR ppr Not Allowed");
        put(LpaConsts.ERR_installFailedDueToUnknownError, "ERR install Failed Due To Unknown Error");

        // The key here is the literal -1, not an LpaConsts constant, so only a caller that passes
        // -1 itself gets this text. If a constant put later in this block also equals -1, its text
        // replaces this entry.
        put(-1, "Openchannel Failed");
        put(LpaConsts.SelecteSIMFailed, "Select eSIM Failed");
        put(LpaConsts.GetEuiccChallengeFailed, "Get EuiccChallenge Failed");
        put(LpaConsts.GetEuiccInfoFailed, "Get EuiccInfo Failed");
        put(LpaConsts.ServerUnreach, "connect server error,please check network state");
        put(LpaConsts.InstallProfileFailed, "Install Profile Failed");
        put(LpaConsts.GetProfileInfoFailed, "Get ProfileInfo Failed");
        put(LpaConsts.ProfileInfoError, "ProfileInfo Error");
        put(LpaConsts.GetEIDFailed, "Get EID Failed");
        put(LpaConsts.EIDInfoFailed, "EIDInfo Failed");
        put(LpaConsts.DELETEFailed, "DELETE Failed");
        put(LpaConsts.EnableFailed, "Enable Failed");
        put(LpaConsts.DisableFailed, "Disable Failed");
        put(LpaConsts.ParaError, "Para Error");
        put(LpaConsts.MemeryError, "Memery Error");
        put(LpaConsts.ApduTransmitError, "Apdu Transmit Error");
        put(LpaConsts.Unknow, "Unknow Error");
        put(LpaConsts.SendApduFaild, "Send Apdu Faild");
        put(LpaConsts.CardError6D00, "Card Error_6D00");
        put(LpaConsts.SetNickNameFailed, "Set NickName Failed");
        put(LpaConsts.SetDefaultDpAddressFailed, "Set Default DpAddress Failed");
        put(LpaConsts.GetEuiccConfiguredAddressFailed, "Get EuiccConfigured Address Failed");
        put(LpaConsts.EUICCMemoryResetFailed, "eUICCMemory Reset Failed");
        put(LpaConsts.RetrieveNotifyListFailed, "Retrieve NotifyList Failed");
        put(LpaConsts.ConfirmCodeError, "ConfirmCode Error");
        put(LpaConsts.PPRnotAllowed, "PPR not Allowed");
        put(LpaConsts.NetworkApiUnset, "Network Api Unset");
        put(LpaConsts.CmdApiUnset, "Cmd Api Unset");
        put(LpaConsts.CheckEidFailed, "Check Eid Failed");
        put(LpaConsts.CheckEuiccInfoFailed, "Check EuiccInfo Failed");
        put(LpaConsts.CheckCertCnFailed, "Check CertCn Failed");
        put(LpaConsts.CheckSecFailed, "Check Sec Failed");
        put(LpaConsts.CheckSigFailed, "Check Sig Failed");
        put(LpaConsts.CheckPackNameFailed, "Check PackName Failed");
        put(LpaConsts.CancelSessionFailed, "Cancel Session Failed");
        put(LpaConsts.InitiateAuthenticationFailed, "initiate Authentication Failed");
        put(LpaConsts.InitiateAuthenticationParaError, "initiate Authentication ParaError");
        put(LpaConsts.InitiateAuthenticationBase64Error, "initiate Authentication Base64Error");
        put(LpaConsts.AuthenticateServerInvalidCertificate, "authenticate Server invalid Certificate");
        put(LpaConsts.AuthenticateServerInvalidSignature, "authenticate Server invalid Signature");
        put(LpaConsts.AuthenticateServerUnsupportedCurve, "authenticate Server unsupported Curve");
        put(LpaConsts.AuthenticateServerNoSessionContext, "authenticate Server noSession Context");
        put(LpaConsts.AuthenticateServerInvalidOid, "authenticate Server invalid Oid");
        put(LpaConsts.AuthenticateServerEuiccChallengeMismatch, "authenticate Server euiccChallenge Mismatch");
        put(LpaConsts.AuthenticateServerCiPKUnknown, "authenticate Server ciPK Unknown");
        put(LpaConsts.AuthenticateServerUndefinedError, "authenticate Server undefined Error");
        put(LpaConsts.AuthenticateServerParaError, "authenticate Server Para Error");
        put(LpaConsts.AuthenticateClientFailed, "authenticate Client Failed");
        put(LpaConsts.AuthenticateClientParaError, "authenticate Client Para Error");
        put(LpaConsts.AuthenticateClientBase64Error, "authenticate Client Base64 Error");
        put(LpaConsts.PrepareDownloadInvalidCertificate, "prepare Download invalid Certificate");
        put(LpaConsts.PrepareDownloadInvalidSignature, "prepare Download invalid Signature");
        put(LpaConsts.PrepareDownloadUnsupportedCurve, "prepare Download unsupported Curve");
        put(LpaConsts.PrepareDownloadNoSessionContext, "prepare Download noSession Context");
        put(LpaConsts.PrepareDownloadInvalidTransactionId, "prepare Download invalid TransactionId");
        put(LpaConsts.PrepareDownloadUndefinedError, "prepare Download undefined Error");
        put(LpaConsts.PrepareDownloadParaError, "prepare Download Para Error");
        put(LpaConsts.GetBoundProfilePackageFailed, "getBoundProfilePackage Failed");
        put(LpaConsts.GetBoundProfilePackageParaError, "getBoundProfilePackagePara Error");
        put(LpaConsts.GetBoundProfilePackageBase64Error, "getBoundProfilePackageBase64 Error");
        put(LpaConsts.InstallIncorrectInputValues, "install incorrect Input Values");
        put(LpaConsts.InstallInvalidSignature, "install invalid Signature");
        put(LpaConsts.InstallInvalidTransactionId, "install invalid TransactionId");
        put(LpaConsts.InstallUnsupportedCrtValues, "install unsupported CrtValues");
        put(LpaConsts.InstallUnsupportedRemoteOperationType, "install unsupported Remote OperationType");
        put(LpaConsts.InstallUnsupportedProfileClass, "install unsupported ProfileClass");
        put(LpaConsts.InstallScp03tStructureError, "install scp03tStructure Error");
        put(LpaConsts.InstallScp03tSecurityError, "install scp03tSecurity Error");
        put(LpaConsts.InstallFailedDueToIccidAlreadyExistsOnEuicc, "install Failed Due To Iccid Already Exists On Euicc");
        put(LpaConsts.InstallFailedDueToInsufficientMemoryForProfile, "install Failed Due To Insufficient Memory For Profile");
        put(LpaConsts.InstallFailedDueToInterruption, "install Failed Due To Interruption");
        put(LpaConsts.InstallFailedDueToPEProcessingError, "install Failed Due To PEProcessing Error");
        put(LpaConsts.InstallFailedDueToDataMismatch, "install Failed Due To Data Mismatch");
        put(LpaConsts.InstallTestProfileInstallFailedDueToInvalidNaaKey, "install testProfile Install Failed Due To Invalid NaaKey");
        put(LpaConsts.InstallPprNotAllowed, "install ppr Not Allowed");
        put(LpaConsts.InstallFailedDueToUnknownError, "install Failed Due To Unknown Error");
        put(LpaConsts.InstallParaError, "install Para Error");
        put(LpaConsts.MetadataMismatch, "metadata Mismatch");
        put(LpaConsts.EnableIccidOrAidNotFound, "enable iccidOrAid Not Found");
        put(LpaConsts.EnableProfileNotInDisabledState, "enable profile Not In Disabled State");
        put(LpaConsts.EnableDisallowedByPolicy, "enable disallowed By Policy");
        put(LpaConsts.EnableWrongProfileReenabling, "enable wrong Profile Reenabling");
        put(LpaConsts.EnableCatBusy, "enable catBusy");
        put(LpaConsts.EnableUndefinedError, "enable undefined Error");
        put(LpaConsts.DisableIccidOrAidNotFound, "disable iccidOrAid NotFound");
        put(LpaConsts.DisableProfileNotInEnabledState, "disable profile Not In Enabled State");
        put(LpaConsts.DisableDisallowedByPolicy, "disable disallowed By Policy");
        put(LpaConsts.DisableCatBusy, "disable catBusy");
        put(LpaConsts.DisableUndefinedError, "disable undefined Error");
        put(LpaConsts.DeleteIccidOrAidNotFound, "delete iccidOrAid NotFound");
        put(LpaConsts.DeleteProfileNotInDisabledState, "delete profile Not In Disabled State");
        put(LpaConsts.DeleteDisallowedByPolicy, "delete disallowed By Policy");
        put(LpaConsts.DeleteUndefinedError, "delete undefined Error");
        put(LpaConsts.ConfirmCodeExceeded, "confirm code exceeded");
        put(LpaConsts.OidVerificationFailed, "Oid_verification_failed");
        put(LpaConsts.IMEI_ERROR, "Unable to obtain IMEI");
    }};

    /**
     * Built the same way as the English table, in declaration order right after it, during the
     * same static initialization. Its puts follow the English ones line for line in the same
     * order, which makes a gap easy to spot. A new code should be added at the same position in
     * both tables to keep the key sets matched, since neither table falls back to the other.
     */
    private static Map<Integer, String> chineseErrorMessages = new HashMap<Integer, String>() {{
        put(LpaConsts.ERR_incorrectInputValues, "输入值错误");
        put(LpaConsts.ERR_invalidSignature, "无效签名");
        put(LpaConsts.ERR_invalidTransactionId, "无效的TransactionId");
        put(LpaConsts.ERR_unsupportedCrtValues, "不支持的CrtValues");
        put(LpaConsts.ERR_unsupportedRemoteOperationType, "不支持的远程操作类型");
        put(LpaConsts.ERR_unsupportedProfileClass, "不支持的ProfileClass");
        put(LpaConsts.ERR_scp03tStructureError, "scp03t结构错误");
        put(LpaConsts.ERR_scp03tSecurityError, "scp03t安全错误");
        put(LpaConsts.ERR_installFailedDueToIccidAlreadyExistsOnEuicc, "安装已存在的码号导致失败");
        put(LpaConsts.ERR_installFailedDueToInsufficientMemoryForProfile, "安装空间不足导致失败");
        put(LpaConsts.ERR_installFailedDueToInterruption, "安装被中断导致失败");
        put(LpaConsts.ERR_installFailedDueToPEProcessingError, "安装PE处理错误导致失败");
        put(LpaConsts.ERR_installFailedDueToDataMismatch, "安装数据不匹配导致失败");
        put(LpaConsts.ERR_testProfileInstallFailedDueToInvalidNaaKey, "测试码号安装由于无效Naa密钥导致失败");
        put(LpaConsts.ERR_pprNotAllowed, "PPR规则已拒绝");
        put(LpaConsts.ERR_installFailedDueToUnknownError, "未知错误导致安装失败");

        // Chinese counterpart of the -1 entry in the English table. Both tables use the same
        // literal, so a caller passing -1 gets matching text in either language.
        put(-1, "打开通道失败");
        put(LpaConsts.SelecteSIMFailed, "选择eSIM失败");
        put(LpaConsts.GetEuiccChallengeFailed, "获取随机数失败");
        put(LpaConsts.GetEuiccInfoFailed, "获取EuiccInfo失败");
        put(LpaConsts.ServerUnreach, "连接服务器失败，请网络状态");
        put(LpaConsts.InstallProfileFailed, "码号安装失败");
        put(LpaConsts.GetProfileInfoFailed, "获取码号信息失败");
        put(LpaConsts.ProfileInfoError, "码号信息错误");
        put(LpaConsts.GetEIDFailed, "获取EID失败");
        put(LpaConsts.EIDInfoFailed, "EID信息错误");
        put(LpaConsts.DELETEFailed, "删除失败");
        put(LpaConsts.EnableFailed, "启用失败");
        put(LpaConsts.DisableFailed, "禁用失败");
        put(LpaConsts.ParaError, "参数错误");
        put(LpaConsts.MemeryError, "内存错误");
        put(LpaConsts.ApduTransmitError, "APDU传输错误");
        put(LpaConsts.Unknow, "未知错误");
        put(LpaConsts.SendApduFaild, "APDU发送失败");
        put(LpaConsts.CardError6D00, "卡返回6D00");
        put(LpaConsts.SetNickNameFailed, "设置昵称失败");
        put(LpaConsts.SetDefaultDpAddressFailed, "设置默认dp+地址失败");
        put(LpaConsts.GetEuiccConfiguredAddressFailed, "获取默认地址失败");
        put(LpaConsts.EUICCMemoryResetFailed, "eUICC内存重置失败");
        put(LpaConsts.RetrieveNotifyListFailed, "检索通知列表失败");
        put(LpaConsts.ConfirmCodeError, "确认码错误");
        put(LpaConsts.PPRnotAllowed, "PPR规则已拒绝");
        put(LpaConsts.NetworkApiUnset, "网络Api未设置");
        put(LpaConsts.CmdApiUnset, "Cmd Api未设置");
        put(LpaConsts.CheckEidFailed, "EID检查失败");
        put(LpaConsts.CheckEuiccInfoFailed, "校验EuiccInfo失败");
        put(LpaConsts.CheckCertCnFailed, "证书检查失败");
        put(LpaConsts.CheckSecFailed, "校验Sec失败");
        put(LpaConsts.CheckSigFailed, "校验Sig失败");
        put(LpaConsts.CheckPackNameFailed, "校验PackName失败");
        put(LpaConsts.CancelSessionFailed, "取消会话失败");
        put(LpaConsts.InitiateAuthenticationFailed, "初始化认证失败");
        put(LpaConsts.InitiateAuthenticationParaError, "初始化认证参数错误");
        put(LpaConsts.InitiateAuthenticationBase64Error, "初始化认证Base64错误");
        put(LpaConsts.AuthenticateServerInvalidCertificate, "服务端认证无效证书");
        put(LpaConsts.AuthenticateServerInvalidSignature, "服务端认证无效签名");
        put(LpaConsts.AuthenticateServerUnsupportedCurve, "服务端认证不支持的Curve");
        put(LpaConsts.AuthenticateServerNoSessionContext, "服务端认证没有会话上下文");
        put(LpaConsts.AuthenticateServerInvalidOid, "服务端认证无效Oid");
        put(LpaConsts.AuthenticateServerEuiccChallengeMismatch, "服务端认证随机数不匹配");
        put(LpaConsts.AuthenticateServerCiPKUnknown, "服务端认证ciPK未知");
        put(LpaConsts.AuthenticateServerUndefinedError, "服务端认证未知错误");
        put(LpaConsts.AuthenticateServerParaError, "服务端认证参数错误");
        put(LpaConsts.AuthenticateClientFailed, "客户端认证失败");
        put(LpaConsts.AuthenticateClientParaError, "客户端认证参数错误");
        put(LpaConsts.AuthenticateClientBase64Error, "客户端认证Base64错误");
        put(LpaConsts.PrepareDownloadInvalidCertificate, "准备下载无效证书");
        put(LpaConsts.PrepareDownloadInvalidSignature, "准备下载无效签名");
        put(LpaConsts.PrepareDownloadUnsupportedCurve, "准备下载不支持的Curve");
        put(LpaConsts.PrepareDownloadNoSessionContext, "准备下载没有会话上下文");
        put(LpaConsts.PrepareDownloadInvalidTransactionId, "准备下载无效事件ID");
        put(LpaConsts.PrepareDownloadUndefinedError, "准备下载未知错误");
        put(LpaConsts.PrepareDownloadParaError, "准备下载参数错误");
        put(LpaConsts.GetBoundProfilePackageFailed, "获取码号数据失败");
        put(LpaConsts.GetBoundProfilePackageParaError, "获取码号数据参数错误");
        put(LpaConsts.GetBoundProfilePackageBase64Error, "获取码号数据参Base64错误");
        put(LpaConsts.InstallIncorrectInputValues, "安装输出错误");
        put(LpaConsts.InstallInvalidSignature, "安装无效签名");
        put(LpaConsts.InstallInvalidTransactionId, "安装无效事件ID");
        put(LpaConsts.InstallUnsupportedCrtValues, "安装不支持的Crt值");
        put(LpaConsts.InstallUnsupportedRemoteOperationType, "安装不支持的远程操作类型");
        put(LpaConsts.InstallUnsupportedProfileClass, "安装不支持的码号类型");
        put(LpaConsts.InstallScp03tStructureError, "安装scp03t结构错误");
        put(LpaConsts.InstallScp03tSecurityError, "安装scp03t安全错误");
        put(LpaConsts.InstallFailedDueToIccidAlreadyExistsOnEuicc, "安装已存在的码号导致失败");
        put(LpaConsts.InstallFailedDueToInsufficientMemoryForProfile, "安装空间不足导致失败");
        put(LpaConsts.InstallFailedDueToInterruption, "安装被中断导致失败");
        put(LpaConsts.InstallFailedDueToPEProcessingError, "安装PE处理错误导致失败");
        put(LpaConsts.InstallFailedDueToDataMismatch, "安装数据不匹配导致失败");
        put(LpaConsts.InstallTestProfileInstallFailedDueToInvalidNaaKey, "测试码号安装由于无效Naa密钥导致失败");
        put(LpaConsts.InstallPprNotAllowed, "安装ppr规则已拒绝");
        put(LpaConsts.InstallFailedDueToUnknownError, "未知错误导致安装失败");
        put(LpaConsts.InstallParaError, "安装参数错误");
        put(LpaConsts.MetadataMismatch, "元数据不匹配");
        put(LpaConsts.EnableIccidOrAidNotFound, "启用ICCID或者AID未找到");
        put(LpaConsts.EnableProfileNotInDisabledState, "启用码号不是禁用状态");
        put(LpaConsts.EnableDisallowedByPolicy, "启用不被策略允许");
        put(LpaConsts.EnableWrongProfileReenabling, "错误的码号重新启用");
        put(LpaConsts.EnableCatBusy, "系统忙");
        put(LpaConsts.EnableUndefinedError, "启用未知错误");
        put(LpaConsts.DisableIccidOrAidNotFound, "禁用ICCID或者AID未找到");
        put(LpaConsts.DisableProfileNotInEnabledState, "禁用码号不是启用状态");
        put(LpaConsts.DisableDisallowedByPolicy, "禁用不被策略允许");
        put(LpaConsts.DisableCatBusy, "系统忙");
        put(LpaConsts.DisableUndefinedError, "禁用未知错误");
        put(LpaConsts.DeleteIccidOrAidNotFound, "删除ICCID或者AID未找到");
        put(LpaConsts.DeleteProfileNotInDisabledState, "删除码号不是禁用状态");
        put(LpaConsts.DeleteDisallowedByPolicy, "删除不被策略允许");
        put(LpaConsts.DeleteUndefinedError, "删除未知错误");
        put(LpaConsts.ConfirmCodeExceeded, "确认码错误次数达上限");
        put(LpaConsts.OidVerificationFailed, "OID验证失败");
        put(LpaConsts.IMEI_ERROR, "IMEI获取失败");
    }};

    // Picks the message table by the device language; other languages get the generic text.
    public static String getErrorMessage(int errorCode, Context context) {
        // The Context is used only to obtain the language string; the rest of the lookup depends
        // on errorCode alone. This call sits outside the try, so an exception thrown by
        // getLanguage is not caught here and reaches the caller instead of producing the fallback
        // text.
        String language = LanguageUtils.getLanguage(context);
        // The try covers the string checks and the map reads. If getLanguage returned null, the
        // contains call would throw a NullPointerException, and the catch below would turn it into
        // the fallback text. HashMap.get with an Integer key does not throw, so that null is the
        // likely source of an exception here.
        try {
            // A substring test, not an equality test: "zh", "zh_CN" and "zh-TW" all choose the
            // Chinese table. This branch is checked first, so a string containing both "zh" and
            // "en" also picks Chinese. The test is case-sensitive, so "ZH" reaches neither branch
            // and gets the fallback. Example: "en_US" fails here and matches the next branch, and
            // errorCode -1 then yields "Openchannel Failed".
            if (language.contains("zh")) {
                // HashMap.get returns null for a code that is not in the table. That null falls
                // through to the "unKnow error!" fallback below. The int code is autoboxed to
                // Integer, so it matches a key only when the numeric values are equal.
                String message = chineseErrorMessages.get(errorCode);
                // Only a non-null entry ends the method here; a language match alone does not. A
                // code missing from the Chinese table is never looked up in the English one, so a
                // Chinese device gets the English fallback sentence rather than an English message
                // for that code.
                if (message != null) {
                    // Strings are immutable, so handing back the map's own value gives the caller
                    // no way to alter the table's contents through it.
                    return message;
                }
            } else if (language.contains("en")) {
                // Falls through to the same fallback as the Chinese branch when the code has no
                // English entry.
                String message = englishErrorMessages.get(errorCode);
                // As in the Chinese branch, a null result just leaves the if. Control then goes
                // past the try to the shared fallback, not to the Chinese table.
                if (message != null) {
                    return message;
                }
            }
        } catch (Exception ex) {
            // The exception is only printed to standard error, and the method still returns
            // normally with the fallback text. A caller therefore cannot tell a failed lookup
            // apart from an unknown code or an unsupported language, because all three return the
            // same string.
            ex.printStackTrace();
        }
        // Reached when the language matches neither "zh" nor "en", and after any exception caught
        // above. It is also reached for a missing code in a matched language.
        return "unKnow error!";
    }
}
