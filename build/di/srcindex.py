"""Light Kotlin/Java source indexer for gen.py: classes, kinds, supertypes, constructors,
@Inject fields, assisted factories, @HiltViewModel.  Parses with regexes over a comment- and
string-masked copy of each file (offsets kept), so it is approximate but fast; results are cached
per file (path, mtime, size) in .index-cache.pkl next to this file."""
import os, re, pickle

HERE = os.path.dirname(os.path.abspath(__file__))
CACHE = os.path.join(os.environ.get('TMPDIR', '/tmp'), 'di-index-cache.pkl')
CACHE_VERSION = 6


def mask(text, kotlin):
    """Returns (masked, nocomment): comments -> spaces in both; string/char contents -> spaces in
    masked only. Same length as text, newlines kept."""
    n = len(text); m = list(text); nc = list(text); i = 0
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j): m[k] = nc[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            depth = 1; j = i + 2
            while j < n and depth:
                if kotlin and text.startswith('/*', j): depth += 1; j += 2
                elif text.startswith('*/', j): depth -= 1; j += 2
                else: j += 1
            for k in range(i, j):
                if text[k] != '\n': m[k] = nc[k] = ' '
            i = j
        elif kotlin and text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            while j < n and text[j] == '"': j += 1
            for k in range(i + 3, max(i + 3, j - 3)):
                if text[k] != '\n': m[k] = ' '
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                if text[j] == '\\': j += 1
                elif kotlin and c == '"' and text.startswith('${', j):
                    d = 0
                    while j < n:
                        if text[j] == '{': d += 1
                        elif text[j] == '}':
                            d -= 1
                            if d == 0: break
                        j += 1
                j += 1
            for k in range(i + 1, min(j, n)): m[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(m), ''.join(nc)


OPEN = '([{<'; CLOSE = ')]}>'


def split_top(s, sep=','):
    """Split masked string s at top-level sep; returns list of (start, end)."""
    out = []; depth = 0; st = 0
    for i, c in enumerate(s):
        if c in '([{': depth += 1
        elif c in ')]}': depth -= 1
        elif c == '<': depth += 1
        elif c == '>' and not (i and s[i - 1] == '-'): depth -= 1
        elif c == sep and depth == 0:
            out.append((st, i)); st = i + 1
    out.append((st, len(s)))
    return [(a, b) for a, b in out if s[a:b].strip()]


def match_close(s, i):
    """s[i] is an opener; index of its closer (same kind), in masked text."""
    o = s[i]; c = CLOSE[OPEN.index(o)]; d = 0
    for j in range(i, len(s)):
        if s[j] == o: d += 1
        elif s[j] == c:
            d -= 1
            if d == 0: return j
    return len(s) - 1


KT_DECL = re.compile(r'(?<![\w.:@])((?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|annotation|inner|value|inline|final|fun|companion|expect|actual)\s+)*)(class|interface|object)\b(?:\s+(\w+))?')
JV_DECL = re.compile(r'(?<![\w.@])((?:(?:public|private|protected|static|final|abstract|sealed|non-sealed|strictfp)\s+)*)(class|interface|enum|record)\s+(\w+)')
ANN_RUN = re.compile(r'((?:@[\w.:]+(?:\s*\([^()]*(?:\([^()]*\)[^()]*)*\))?\s*)*)$')


def kt_header_end(m, i):
    """From index i in masked Kotlin text, end of a class header: the body '{' or end of decl."""
    n = len(m); depth = 0
    while i < n:
        c = m[i]
        if c in '([': depth += 1
        elif c in ')]': depth -= 1
        elif c == '<': depth += 1
        elif c == '>' and m[i - 1] != '-': depth -= 1
        elif c == '{' and depth <= 0: return i, True
        elif c == '}' and depth <= 0: return i, False
        elif c == '\n' and depth <= 0:
            prev = m[:i].rstrip()[-1:]
            rest = m[i:].lstrip()
            if prev in (',', ':', '(', '=') or rest[:1] in (':', ',', '{', '(') or rest.startswith('where') \
                    or re.match(r'(?:@[\w.:]+(?:\s*\([^)]*\))?\s*)*(?:(?:private|public|internal|protected)\s+)?constructor\b', rest) \
                    or rest.startswith('by '):
                pass
            else:
                return i, False
        i += 1
    return n, False


def parse_file(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    kotlin = path.endswith('.kt')
    m, nc = mask(text, kotlin)
    pm = re.search(r'^\s*package\s+([\w.`]+)', m, re.M)
    pkg = pm.group(1).replace('`', '') if pm else ''
    imports = {}; stars = []
    for im in re.finditer(r'^\s*import\s+(static\s+)?([\w.`]+(?:\.\*)?)(?:\s+as\s+(\w+))?', m, re.M):
        name = im.group(2).replace('`', '')
        if name.endswith('.*'): stars.append(name[:-2])
        else: imports[im.group(3) or name.split('.')[-1]] = name
    decls = []
    rx = KT_DECL if kotlin else JV_DECL
    for dm in rx.finditer(m):
        kw = dm.group(2); name = dm.group(3); mods = dm.group(1).split()
        if kotlin:
            if kw == 'object' and not name:
                if 'companion' in mods: name = 'Companion'
                else: continue
            if kw == 'class' and name is None: continue
            if 'fun' in mods and kw != 'interface': continue
            hs = dm.end()
            he, has_body = kt_header_end(m, hs)
        else:
            if dm.start() and m[dm.start() - 1] == '@': continue
            hs = dm.end()
            he = m.find('{', hs); has_body = he >= 0
            if he < 0: he = len(m)
            if ';' in m[hs:he] and kw != 'record': continue
        body_end = match_close(m, he) if has_body else he
        ann = ANN_RUN.search(m[max(0, dm.start() - 600):dm.start()]).group(1)
        decls.append(dict(name=name, kw=kw, mods=mods, start=dm.start(), hs=hs, he=he, has_body=has_body,
                          body_end=body_end, ann=ann))
    # nesting
    stack = []
    for d in decls:
        while stack and not (stack[-1]['he'] < d['start'] < stack[-1]['body_end']): stack.pop()
        d['parent'] = stack[-1]['qual'] if stack else None
        d['qual'] = (d['parent'] + '.' if d['parent'] else '') + d['name']
        d['outer_mods'] = stack[-1]['mods'] if stack else []
        stack.append(d)
    classes = []
    for d in decls:
        classes.append(kt_class(d, m, nc, decls) if kotlin else jv_class(d, m, nc, decls))
    return dict(pkg=pkg, imports=imports, stars=stars, kotlin=kotlin, classes=classes)


def own_body(d, m, decls):
    """The class body of d (masked and offsets) with nested class bodies blanked."""
    if not d['has_body']: return '', 0
    s, e = d['he'] + 1, d['body_end']
    b = list(m[s:e])
    for o in decls:
        if o is not d and s <= o['start'] < e and o['parent'] == d['qual']:
            for k in range(o['start'] - s, min(o['body_end'] + 1 - s, len(b))):
                if b[k] != '\n': b[k] = ' '
    return ''.join(b), s


def kt_params(m, nc, a, b):
    """Parse Kotlin parameter list text between offsets a..b (exclusive)."""
    out = []
    for s, e in split_top(m[a:b]):
        seg_m = m[a + s:a + e]; seg = nc[a + s:a + e]
        am = re.match(r'\s*((?:@[\w.:]+(?:\s*\((?:[^()]|\([^()]*\))*\))?\s*)*)((?:(?:private|public|internal|protected|override|open|final|vararg|crossinline|noinline)\s+)*)(?:(val|var)\s+)?(\w+)\s*:', seg_m)
        if not am: continue
        rest_m = seg_m[am.end():]; rest = seg[am.end():]
        eq = None
        for ss, ee in [(0, len(rest_m))]:
            depth = 0
            for i, c in enumerate(rest_m):
                if c in '([{<': depth += 1
                elif c in ')]}': depth -= 1
                elif c == '>' and (i == 0 or rest_m[i - 1] != '-'): depth -= 1
                elif c == '=' and depth == 0 and rest_m[i + 1:i + 2] != '=' and rest_m[i - 1:i] not in '!<>=':
                    eq = i; break
        typ = (rest[:eq] if eq is not None else rest).strip()
        default = rest[eq + 1:].strip() if eq is not None else None
        anns = seg[am.start(1):am.end(1)]
        out.append(dict(name=am.group(4), type=' '.join(typ.split()), default=default, anns=anns,
                        vararg='vararg' in am.group(2), prop=am.group(3)))
    return out


def jv_params(m, nc, a, b):
    out = []
    for s, e in split_top(m[a:b]):
        seg = nc[a + s:a + e].strip()
        am = re.match(r'((?:(?:final\s+)?@[\w.]+(?:\s*\((?:[^()]|\([^()]*\))*\))?\s*)*)(?:final\s+)?(.+?)\s*(\.\.\.)?\s*(\w+)$', seg, re.S)
        if not am: continue
        out.append(dict(name=am.group(4), type=' '.join(am.group(2).split()), default=None, anns=am.group(1),
                        vararg=bool(am.group(3))))
    return out


def supertypes_from(s):
    out = []
    for a, b in split_top(s):
        t = s[a:b].strip()
        t = re.split(r'\s+by\s+', t)[0]
        t = re.sub(r'\(.*$', '', t, flags=re.S).strip()
        t = re.sub(r'^@\w+\s*', '', t)
        if t: out.append(t)
    return out


def kt_class(d, m, nc, decls):
    kind = d['kw']
    if 'abstract' in d['mods'] or 'sealed' in d['mods']: kind = 'abstract'
    if 'enum' in d['mods']: kind = 'enum'
    if 'annotation' in d['mods']: kind = 'annotation'
    if d['kw'] == 'object': kind = 'object'
    h = m[d['hs']:d['he']]; hn = nc[d['hs']:d['he']]
    i = 0
    tp = re.match(r'\s*<', h)
    tparams = []
    if tp:
        j = match_close(h, tp.end() - 1); i = j + 1
        tparams = [re.match(r'\s*(?:(?:in|out|reified)\s+)?(\w+)', h[tp.end():j][a:b]).group(1)
                   for a, b in split_top(h[tp.end():j])]
    ctors = []; sup = []
    cm = re.match(r'\s*((?:@[\w.:]+(?:\s*\([^)]*\))?\s*)*)((?:(?:private|public|internal|protected)\s+)?)(constructor\s*)?\(', h[i:])
    ctor_anns = ''
    if cm:
        po = i + cm.end() - 1; pc = match_close(h, po)
        ctor_anns = cm.group(1)
        ctors.append(dict(params=kt_params(m, nc, d['hs'] + po + 1, d['hs'] + pc), anns=ctor_anns,
                          vis=cm.group(2).strip() or 'public', primary=True))
        i = pc + 1
    rest = h[i:]
    cs = re.match(r'\s*:', rest)
    if cs:
        st = rest[cs.end():]
        st = re.split(r'\bwhere\b', st)[0]
        sup = supertypes_from(st)
    body, off = own_body(d, m, decls)
    injects = []; sec = []
    for sm in re.finditer(r'((?:@[\w.:]+(?:\s*\([^)]*\))?\s*)*)((?:(?:private|public|internal|protected)\s+)?)constructor\s*\(', body):
        po = off + sm.end() - 1; pc = match_close(m, po)
        sec.append(dict(params=kt_params(m, nc, po + 1, pc), anns=sm.group(1), vis=sm.group(2).strip() or 'public',
                        primary=False))
    if sec:
        if not ctors: ctors = sec
        else: ctors += sec
    if not ctors and kind in ('class', 'abstract'):
        ctors = [dict(params=[], anns='', vis='public', primary=True)]
    for fm in re.finditer(r'((?:@[\w.:]+(?:\s*\([^)]*\))?\s*)+)((?:(?:public|internal|protected|private|open|override|lateinit|final)\s+)*)var\s+(\w+)\s*:\s*([^=\n]+)', body):
        anns = fm.group(1)
        if not re.search(r'@(?:field:|set:)?Inject\b', anns): continue
        mods = fm.group(2).split()
        injects.append(dict(name=fm.group(3), type=' '.join(nc[off + fm.start(4):off + fm.end(4)].split()), anns=anns,
                            lateinit='lateinit' in mods,
                            vis=next((x for x in mods if x in ('public', 'internal', 'protected', 'private')), 'public')))
    lateinits = {}
    for fm in re.finditer(r'((?:(?:public|internal|protected|private|open|override|lateinit)\s+)*)var\s+(\w+)\s*:\s*([^=\n]+)', body):
        mods = fm.group(1).split()
        lateinits[fm.group(2)] = dict(name=fm.group(2), type=' '.join(fm.group(3).split()), anns='',
                                      lateinit='lateinit' in mods,
                                      vis=next((x for x in mods if x in ('public', 'internal', 'protected', 'private')), 'public'))
    factory_methods = []
    if kind in ('interface', 'abstract'):
        for fm in re.finditer(r'fun\s+(?:<[^>]*>\s*)?(\w+)\s*\(', body):
            po = off + fm.end() - 1; pc = match_close(m, po)
            after = m[pc + 1:pc + 300]
            rm = re.match(r'\s*:\s*([\w.<>?, ]+?)\s*(?:\n|$|\{|=)', after)
            if '{' in m[pc + 1:pc + 3] or re.match(r'\s*(?::[^\n{=]*)?\s*[{=]', after): continue
            factory_methods.append(dict(name=fm.group(1), params=kt_params(m, nc, po + 1, pc),
                                        ret=rm.group(1).strip() if rm else 'Unit'))
    return dict(name=d['qual'], kind=kind, mods=d['mods'], anns=d['ann'], supers=sup, ctors=ctors, injects=injects,
                tparams=tparams, fields=lateinits, methods=factory_methods, vis=next((x for x in d['mods'] if x in ('private', 'internal', 'protected')), 'public'),
                inner='inner' in d['mods'])


def jv_class(d, m, nc, decls):
    kind = d['kw']
    if 'abstract' in d['mods'] and kind == 'class': kind = 'abstract'
    h = m[d['hs']:d['he']]
    sup = []
    tparams = []
    tp = re.match(r'\s*<', h)
    if tp:
        j = match_close(h, tp.end() - 1)
        tparams = [re.match(r'\s*(\w+)', h[tp.end():j][a:b]).group(1) for a, b in split_top(h[tp.end():j])]
        h = h[:tp.start()] + ' ' * (j + 1 - tp.start()) + h[j + 1:]
    em = re.search(r'\bextends\s+(.*?)(?=\bimplements\b|$)', h, re.S)
    if em: sup += supertypes_from(em.group(1))
    im = re.search(r'\bimplements\s+(.*)$', h, re.S)
    if im: sup += supertypes_from(im.group(1))
    body, off = own_body(d, m, decls)
    simple = d['name']
    ctors = []
    for cm in re.finditer(r'((?:@[\w.]+(?:\s*\([^)]*\))?\s*)*)((?:(?:public|protected|private)\s+)?)' + simple + r'\s*\(', body):
        pre = body[:cm.start()].rstrip()
        if pre and pre[-1] not in ';{}' and not pre.endswith(')') and not re.search(r'@\w+$', pre): continue
        po = off + cm.end() - 1; pc = match_close(m, po)
        if '{' not in m[pc:pc + 200].split(';')[0]: continue
        ctors.append(dict(params=jv_params(m, nc, po + 1, pc), anns=cm.group(1), vis=cm.group(2).strip() or 'package', primary=False))
    if not ctors and kind in ('class', 'abstract'):
        ctors = [dict(params=[], anns='', vis='public', primary=True)]
    injects = []; fields = {}
    for fm in re.finditer(r'((?:@[\w.]+(?:\s*\([^)]*\))?\s*)*)((?:(?:public|protected|private|static|final|volatile|transient)\s+)*)([\w.]+(?:<[^;=()]*>)?(?:\[\])?)\s+(\w+)\s*(;|=)', body):
        mods = fm.group(2).split()
        if 'static' in mods: continue
        f = dict(name=fm.group(4), type=' '.join(nc[off + fm.start(3):off + fm.end(3)].split()), anns=fm.group(1), lateinit=True,
                 vis=next((x for x in mods if x in ('public', 'protected', 'private')), 'package'), java=True)
        fields[f['name']] = f
        if re.search(r'@Inject\b', fm.group(1)): injects.append(f)
    methods = []
    if kind in ('interface', 'abstract'):
        for mm in re.finditer(r'([\w.]+(?:<[^;(]*>)?)\s+(\w+)\s*\(', body):
            po = off + mm.end() - 1; pc = match_close(m, po)
            if m[pc + 1:pc + 50].lstrip().startswith(';'):
                methods.append(dict(name=mm.group(2), params=jv_params(m, nc, po + 1, pc), ret=mm.group(1)))
    vis = 'public' if 'public' in d['mods'] else ('private' if 'private' in d['mods'] else 'package')
    return dict(name=d['qual'], kind=kind, mods=d['mods'], anns=d['ann'], supers=sup, ctors=ctors, injects=injects,
                tparams=tparams, fields=fields, methods=methods, vis=vis, java=True, static='static' in d['mods'] or d['parent'] is None)


def build(roots):
    """roots: list of (dir, relprefix). Returns {relpath: parsed}."""
    try:
        cache = pickle.load(open(CACHE, 'rb'))
        if cache.get('v') != CACHE_VERSION: cache = {'v': CACHE_VERSION}
    except Exception:
        cache = {'v': CACHE_VERSION}
    out = {}; changed = False
    for base, rel in roots:
        for d, _, fs in os.walk(base):
            for f in fs:
                if not (f.endswith('.kt') or f.endswith('.java')): continue
                p = os.path.join(d, f); st = os.stat(p)
                key = (p, st.st_mtime_ns, st.st_size)
                r = cache.get(key)
                if r is None:
                    try:
                        r = parse_file(p)
                    except Exception as e:  # keep going; report
                        r = dict(pkg='', imports={}, stars=[], kotlin=f.endswith('.kt'), classes=[], error=str(e))
                    cache[key] = r; changed = True
                out[os.path.join(rel, os.path.relpath(p, base))] = r
    if changed:
        live = {'v': CACHE_VERSION}
        keys = {k for k in cache if k != 'v'}
        for k in keys:
            if os.path.exists(k[0]): live[k] = cache[k]
        pickle.dump(live, open(CACHE, 'wb'))
    return out
