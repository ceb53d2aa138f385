package pro.skywalking.configuration.auth.app;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

import pro.skywalking.configuration.redis.RedisRepository;
import pro.skywalking.enums.ErrorCode;
import pro.skywalking.exception.BusinessException;
import pro.skywalking.interceptor.NeedLogin;
import pro.skywalking.utils.CheckParam;

@Component
public class AppAuthInterceptor extends HandlerInterceptorAdapter {
    private static final Logger log = LoggerFactory.getLogger(AppAuthInterceptor.class);

    @Resource
    private RedisRepository redisRepository;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        setHeader(request, response);
        //处理跨域OPTIONS提交
        if (request.getMethod().equals(RequestMethod.OPTIONS.name())) {
            return handleSuccess(request, response);
        }
        //从http请求头中取出token
        String token = CheckParam.isNull(request.getHeader("token")) ? request.getParameter("token") : request.getHeader("token");
        // token不写入日志，只记录是否存在
        log.info(">>>>>>>>>当前请求的token:{}<<<<<<<<<<<", CheckParam.isNull(token) ? null : "******");
        //如果不是映射到方法则不放行
        if (!(handler instanceof HandlerMethod)) {
            // The headers are already set at the top of preHandle. Returning false stops the chain
            // without any error, for example for a static resource handler.
            setHeader(request, response);
            return false;
        }
        //若需要登录
        HandlerMethod hm = (HandlerMethod) handler;
        // Only the controller method itself is checked, so a NeedLogin placed on the class is not
        // seen here.
        NeedLogin apiNeedLogin = hm.getMethodAnnotation(NeedLogin.class);
        //如果没有加需要登录的注解，那么直接放行
        if (CheckParam.isNull(apiNeedLogin)) {
            return handleSuccess(request, response);
        }
        // NeedLogin(false) is treated like a missing annotation, so the request passes even with
        // no token.
        if (apiNeedLogin.value()) {
            if (CheckParam.isNull(token)) {
                throw new BusinessException(ErrorCode.ERROR_NO_TOKEN.getCode(), ErrorCode.ERROR_NO_TOKEN.getMessage());
            }
            // Token abc is looked up as app_auth_token_prefix:abc. The request passes when
            // CheckParam.isNull does not reject the stored value, whatever that value is.
            String authToken = redisRepository.get("app_auth_token_prefix:" + token);
            if (CheckParam.isNull(authToken)) {
                throw new BusinessException(ErrorCode.ERROR_TOKEN_INVALID.getCode(), ErrorCode.ERROR_TOKEN_INVALID.getMessage());
            }
        }
        return handleSuccess(request, response);
    }

    private boolean handleSuccess(HttpServletRequest request, HttpServletResponse response) {
        setHeader(request, response);
        return true;
    }

    /**
     * The request's own method and requested headers are echoed back as the allowed ones, so a
     * preflight asking for a custom token header gets it. The origin is always the wildcard.
     */
    private void setHeader(HttpServletRequest request, HttpServletResponse response) {
        //因为Access-Control-Request-Headers可以传输token参数等自定义类型，所以这里直接回写请求的头
        //解决跨域调试问题
        response.setHeader("Access-control-Allow-Origin", "*");
        response.setHeader("Access-Control-Allow-Methods", request.getMethod());
        response.setHeader("Access-Control-Allow-Credentials", "true");
        response.setHeader("Access-Control-Allow-Headers", request.getHeader("Access-Control-Request-Headers"));
        response.setHeader("Content-Type", "application/json;charset=UTF-8");
    }

    /**
     * Runs only after the handler returned normally. It re-applies the same headers, overwriting
     * any the handler set under these names.
     */
    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
                           @Nullable ModelAndView modelAndView) throws Exception {
        setHeader(request, response);
    }

}
