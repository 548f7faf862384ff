// Plain stand-in for the WeChat OpenSDK request base (sign-in service).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
